/*
 * Composable lambda that calls YouthComposables.TopBar again with the captured height, enabled
 * flag and two callbacks, on whatever composer Compose passes in. Its boxed Integer second
 * argument is unboxed and ignored.
 */
package app.ui8;

import app.ui.compose.YouthComposables;

public final class ContentRenderer implements kotlin.jvm.functions.Function2 {
    public final float height;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changed;

    public ContentRenderer(float height, boolean enabled, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onAction, int changed) {
        this.height = height;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        // ORing in 1 sets the lowest bit of the captured mask before it goes through Z.c_2.G. For
        // example, 4 becomes 5. The result is TopBar's last argument.
        int n = Z.c_2.G(this.changed | 1);
        YouthComposables.TopBar(this.height, this.enabled, this.onBack, this.onAction, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}
