/*
 * Captures a no-argument function, a ComposableLambda and a flags word. When called with a
 * composer, it forwards them to AutofillBridge.ClickableContent for mode 0 or to
 * UiComponentsKt.ActionSection for any other mode.
 */
package app.church.ui3;

import androidx.compose.runtime.Composer;
import app.pages.UiComponentsKt;
import app.ui5.AutofillBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeScopedLambda implements Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 scope;
    public final androidx.compose.runtime.internal.ComposableLambda spec;
    public final int flags;

    public ModeScopedLambda(kotlin.jvm.functions.Function0 scope, androidx.compose.runtime.internal.ComposableLambda spec, int flags, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.spec = spec;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Re-runs the composable with the updated changed flags
        switch (mode) {
            case 0:
                // The stored flags get their lowest bit set before going to Z.c_2.G; for example,
                // 4 becomes 5 and 5 stays 5.
                int flags = Z.c_2.G(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambda spec = this.spec;
                AutofillBridge.ClickableContent(scope, spec, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = Z.c_2.G(this.flags | 1);
                spec = this.spec;
                UiComponentsKt.ActionSection(scope, spec, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
