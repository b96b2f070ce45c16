/*
 * Bundles a text, a boolean flag, a no-argument action and an int of flags, and when invoked with
 * a Composer and an Integer renders one of three composables with them. The constructor overload
 * used fixes which one. The three overloads differ only in parameter order and set mode to 0, 1 or
 * 2. Each branch passes the same argument order: the derived flags value, the action, the
 * composer, the text, then the flag.
 */
package app.ui7;

import app.approval.AppScreens;
import app.church.ui2.AppUtils;
import app.pages.ScreenComposables;

public final class ActionCallLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Branch selector for invoke. 0 picks AppUtils.errorDialog, 1 picks AppScreens.actionButton,
     * and any other value picks ScreenComposables.SectionHeader; only the third constructor sets a
     * value other than 0 or 1.
     */
    public final int mode;
    public final String text;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;

    /**
     * Mode 0 overload. Text comes first and the action before the flag, so a caller picks the
     * target composable just by how it orders these arguments.
     */
    public ActionCallLambda(String text, kotlin.jvm.functions.Function0 action, boolean flag, int flags) {
        this.mode = 0;
        this.text = text;
        this.action = action;
        this.flag = flag;
        this.flags = flags;
    }

    public ActionCallLambda(String text, boolean flag, kotlin.jvm.functions.Function0 action, int flags) {
        this.mode = 1;
        this.text = text;
        this.flag = flag;
        this.action = action;
        this.flags = flags;
    }

    public ActionCallLambda(boolean flag, String text, kotlin.jvm.functions.Function0 action, int flags) {
        this.mode = 2;
        this.flag = flag;
        this.text = text;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        Integer number = (Integer) p2;
        switch (mode) {
            case 0: {
                number.intValue();
                // Bit 0 of the stored flags is forced on before the value goes to Z.c_2.G; for
                // example, flags 6 becomes 7 and flags 7 stays 7.
                int changed = Z.c_2.G(this.flags | 1);
                kotlin.jvm.functions.Function0 action = this.action;
                AppUtils.errorDialog(changed, action, composer, this.text, this.flag);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                number.intValue();
                int changed = Z.c_2.G(this.flags | 1);
                String text = this.text;
                boolean flag = this.flag;
                kotlin.jvm.functions.Function0 action = this.action;
                AppScreens.actionButton(changed, action, composer, text, flag);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                number.intValue();
                int changed = Z.c_2.G(this.flags | 1);
                boolean flag = this.flag;
                kotlin.jvm.functions.Function0 action = this.action;
                String text = this.text;
                ScreenComposables.SectionHeader(changed, action, composer, text, flag);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
