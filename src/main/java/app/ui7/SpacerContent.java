/*
 * Re-invokes a0_2.p with the captured size and default mask. The captured change flags get their
 * lowest bit set and pass through Z.c_2.G. The Integer argument is only cast.
 */
package app.ui7;

public final class SpacerContent implements kotlin.jvm.functions.Function2 {
    public final float size;
    public final int changed;
    public final int defaultMask;

    public SpacerContent(float size, int changed, int defaultMask) {
        this.size = size;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        androidx.glance.appwidget.protobuf.a0_2.p(this.size, composer, Z.c_2.G(this.changed | 1), this.defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
