/*
 * Re-invokes androidx.glance.appwidget.protobuf.a0_2.x with the captured text, font size, bold
 * flag, modifier, max lines and content slot, and adds the composer passed to invoke.
 */
package app.ui7;

public final class LabelText implements kotlin.jvm.functions.Function2 {
    public final int maxLines;
    public final androidx.compose.runtime.internal.ComposableLambda textStyle;
    public final String text;
    public final int changedFlags;
    public final int defaultFlags;
    public final long fontSize;
    public final boolean bold;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * contentSlot is stored as textStyle. i, i2 and i3 become maxLines, changedFlags and
     * defaultFlags.
     */
    public LabelText(String str, long j, boolean z, androidx.compose.ui.Modifier modifier, int i, androidx.compose.runtime.internal.ComposableLambda contentSlot, int i2, int i3) {
        this.text = str;
        this.fontSize = j;
        this.bold = z;
        this.modifier = modifier;
        this.maxLines = i;
        this.textStyle = contentSlot;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // defaultFlags passes through raw, while changedFlags gets its lowest bit set and goes
        // through Z.c_2.G.
        androidx.glance.appwidget.protobuf.a0_2.x(this.text, this.fontSize, this.bold, this.modifier, this.maxLines, this.textStyle, composer, Z.c_2.G(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
