/*
 * Two composable bodies, chosen by kind, each pass a view model action into z3_2.k as its
 * Function0 argument, with a fixed ComposableSingletons lambda as the content. Kind 0 pairs a
 * reference named clearAnnouncementPrompt with lambda4. Every other kind pairs clearPrayerPrompt
 * with lambda9. The action object is kept in the composer's remembered slot, so it is rebuilt only
 * when the view model instance changes.
 */
package app.home;

import V.z3_2;

import androidx.compose.runtime.Composer;

import app.youth.ChurchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearPromptLambda implements Function2 {

    public final ChurchViewModel viewModel;
    public final int kind;

    public ClearPromptLambda(ChurchViewModel churchViewModel, int i) {
        this.kind = i;
        this.viewModel = churchViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind is fixed at construction. 0 selects the announcement branch, and every other value
        // falls to the default prayer branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer reports skipping. For example, flags 6 give 6 & 3 = 2, so a skipping
                // composer jumps to the group end instead.
                if (((intValue & 3) == 2 && ((Composer) composer).getSkipping()) ? false : true) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(5004770);
                    boolean h = composerImpl.changedInstance(this.viewModel);
                    Object O = composerImpl.rememberedValue();
                    // A new J.o_2 is built when changedInstance reports a different view model or
                    // the slot still holds Z.o_2.a. Otherwise the remembered one is reused, so the
                    // same action object survives recompositions.
                    if (h || O == Z.o_2.a) {
                        O = new J.o_2(0, this.viewModel, ChurchViewModel.class, "clearAnnouncementPrompt", "clearAnnouncementPrompt()V", 0, 20);
                        composerImpl.updateRememberedValue(O);
                    }
                    composerImpl.endReplaceGroup();
                    z3_2.k((Function0) O, null, false, null, null, null, null, null, null, ComposableSingletons.lambda4, composer, 805306368, 510);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (((intValue2 & 3) == 2 && ((Composer) composer2).getSkipping()) ? false : true) {
                    Composer composerImpl2 = (Composer) composer2;
                    composerImpl2.startReplaceGroup(5004770);
                    boolean h2 = composerImpl2.changedInstance(this.viewModel);
                    Object O2 = composerImpl2.rememberedValue();
                    if (h2 || O2 == Z.o_2.a) {
                        O2 = new J.o_2(0, this.viewModel, ChurchViewModel.class, "clearPrayerPrompt", "clearPrayerPrompt()V", 0, 22);
                        composerImpl2.updateRememberedValue(O2);
                    }
                    composerImpl2.endReplaceGroup();
                    z3_2.k((Function0) O2, null, false, null, null, null, null, null, null, ComposableSingletons.lambda9, composer2, 805306368, 510);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
