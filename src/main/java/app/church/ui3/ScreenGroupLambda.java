/*
 * Captures a GroupForm, a no-argument function and a flags word. When called with a composer, it
 * forwards them to AutofillBridge.GroupFormSection for mode 0, AppUtils.GroupFormCard for mode 1
 * or ScreensKt.GroupFormScreen for any other mode.
 */
package app.church.ui3;

import androidx.compose.runtime.Composer;
import app.church.ui2.AppUtils;
import app.pages.ScreensKt;
import app.ui5.AutofillBridge;
import com.bribero.church.data.GroupForm;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenGroupLambda implements Function2 {
    public final int mode;
    public final GroupForm group;
    public final kotlin.jvm.functions.Function0 scope;
    public final int flags;

    public ScreenGroupLambda(GroupForm group, kotlin.jvm.functions.Function0 scope, int flags, int mode) {
        this.mode = mode;
        this.group = group;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // Each branch sets the lowest bit of the stored flags before going to Z.c_2.G; for
                // example, 8 becomes 9.
                int flags = Z.c_2.G(this.flags | 1);
                AutofillBridge.GroupFormSection(group, scope, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = Z.c_2.G(this.flags | 1);
                AppUtils.GroupFormCard(group, scope, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = Z.c_2.G(this.flags | 1);
                ScreensKt.GroupFormScreen(group, scope, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
