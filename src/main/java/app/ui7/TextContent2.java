/*
 * Re-invokes a0_2.i with the captured text, color, size and modifier when Compose calls it with a
 * Composer and an Integer. The captured changed flags get their lowest bit set and pass through
 * Z.c_2.G, while changedRetain passes through unchanged.
 */
package app.ui7;

public final class TextContent2 implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long color;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int changedRetain;

    public TextContent2(String text, long color, float size, androidx.compose.ui.Modifier modifier, int changed, int changedRetain) {
        this.text = text;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.changedRetain = changedRetain;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        androidx.glance.appwidget.protobuf.a0_2.i(this.text, this.color, this.size, this.modifier, composer, Z.c_2.G(this.changed | 1), this.changedRetain);
        return kotlin.Unit.INSTANCE;
    }
}
