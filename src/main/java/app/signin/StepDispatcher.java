/*
 * Composable callback that, based on id, calls one of several screen functions with the captured
 * Function1, the composer it receives and updated change flags. Id 0 calls showStatusMessage, 1
 * ProvideContent, 2 renderLibrary and 3 booksScreen. Ids 4 and 5 both call DailyHymnSection. Any
 * other id calls NoteInput.
 */
package app.signin;

import app.approval.AppScreens;
import app.books.ui.BooksScreen;
import app.pages.ScreensKt;
import app.ui3.BandConnectionContent;
import app.ui5.AutofillBridge;
import Z.c_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StepDispatcher implements Function2 {
    public final int id;
    public final int $changed;
    /**
     * Passed unchanged to whichever function the chosen branch calls.
     */
    public final Function1 onAction;

    /**
     * Argument order differs from field order: the first int is the saved change flags and the
     * second selects the branch.
     */
    public StepDispatcher(int i, int i3, Function1 function1) {
        this.id = i3;
        this.$changed = i;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch sets bit 0 of the saved flags before c_2.updateChangedFlags and
                // ignores the unboxed Integer argument.
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                // For example, id 0 with saved flags 4 sends 5 through c_2.updateChangedFlags
                // before calling showStatusMessage.
                BandConnectionContent.showStatusMessage(this.onAction, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                AppScreens.ProvideContent(this.onAction, composer2, $changed);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                AutofillBridge.renderLibrary(this.onAction, composer3, $changed);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                BooksScreen.booksScreen(this.onAction, composer4, $changed);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                // Ids 4 and 5 make the same call.
                ScreensKt.DailyHymnSection(this.onAction, composer5, $changed);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                ScreensKt.DailyHymnSection(this.onAction, composer6, $changed);
                return Unit.INSTANCE;
            // Every id outside 0 to 5, negative ones included, ends up here.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = c_2.updateChangedFlags(this.$changed | 1);
                ScreensKt.NoteInput(this.onAction, composer7, $changed);
                return Unit.INSTANCE;
        }
    }
}
