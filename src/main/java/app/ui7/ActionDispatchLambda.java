/*
 * Holds two strings, an enabled flag, an action and an int of flags, and when invoked with a
 * Composer renders one of four composables chosen by mode. Every branch passes text, title and
 * enabled in that order, after the derived flags value, the action and the composer. So the
 * branches differ only in which function they call. The two constructors differ in how mode is
 * set: one takes it as an argument, and the other fixes it at 1.
 */
package app.ui7;

import app.pages.ScreensKt;
import app.ui3.AppUtilsKt;
import app.ui3.BandConnectionContent;
import app.ui5.AutofillBridge;

public final class ActionDispatchLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the target in invoke. 0 goes to AutofillBridge.renderLabeledRow, 1 to
     * AppUtilsKt.ConfirmContent, 2 to BandConnectionContent.QuestionCard, and anything else to
     * ScreensKt.StatusMessage.
     */
    public final int mode;
    public final String text;
    public final String title;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;

    /**
     * Accepts any int as mode without checking it. A value such as 7 or -1 falls through to the
     * default branch and renders StatusMessage.
     */
    public ActionDispatchLambda(String text, String title, boolean enabled, kotlin.jvm.functions.Function0 action, int flags, int mode) {
        this.mode = mode;
        this.text = text;
        this.title = title;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Always builds a mode 1 instance, which renders ConfirmContent. Here enabled comes before
     * title in the parameter list, the reverse of the other constructor, so swapping the two
     * constructors would not compile with the same argument order.
     */
    public ActionDispatchLambda(String text, boolean enabled, String title, kotlin.jvm.functions.Function0 action, int flags) {
        this.mode = 1;
        this.text = text;
        this.enabled = enabled;
        this.title = title;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The stored flags have bit 0 set before they pass through Z.c_2.G. For example, 0
                // becomes 1 and 12 becomes 13. The same step is repeated in each branch.
                int changed = Z.c_2.G(this.flags | 1);
                String text = this.text;
                String title = this.title;
                boolean enabled = this.enabled;
                kotlin.jvm.functions.Function0 action = this.action;
                AutofillBridge.renderLabeledRow(changed, action, composer, text, title, enabled);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed = Z.c_2.G(this.flags | 1);
                String text = this.text;
                boolean enabled = this.enabled;
                String title = this.title;
                kotlin.jvm.functions.Function0 action = this.action;
                AppUtilsKt.ConfirmContent(changed, action, composer, text, title, enabled);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed = Z.c_2.G(this.flags | 1);
                String text = this.text;
                String title = this.title;
                boolean enabled = this.enabled;
                kotlin.jvm.functions.Function0 action = this.action;
                BandConnectionContent.QuestionCard(changed, action, composer, text, title, enabled);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed = Z.c_2.G(this.flags | 1);
                String text = this.text;
                String title = this.title;
                boolean enabled = this.enabled;
                kotlin.jvm.functions.Function0 action = this.action;
                ScreensKt.StatusMessage(changed, action, composer, text, title, enabled);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
