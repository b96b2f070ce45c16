/*
 * Implements thirteen fixed pieces of composable content for poll, prayer and group dialogs as one
 * Function2 class whose kind field selects a branch of invoke. The static fields hold one instance
 * for each kind from 0 to 12, and OptionSpecs and VoteSpecs pass some of them to
 * composableLambdaInstance as blocks. invoke receives the Composer first and a Number change word
 * second. Every branch runs the same skip test and calls skipToGroupEnd when it passes. Otherwise
 * it builds either an ImageVector with a localized description for V.X1_2.a, or a localized string
 * for e4_2.b. Kind 12 and any unlisted kind take the default branch.
 */
package app.church.ui3;

import V.e4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.theme.ChurchTheme;
import com.bribero.church.data.Localizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PollDialogContent implements Function2 {
    public static final PollDialogContent backAction;
    public static final PollDialogContent joinInfo;
    public static final PollDialogContent rejoinHint;
    public static final PollDialogContent deleteHeader;
    public static final PollDialogContent moreAction;
    public static final PollDialogContent questionHint;
    public static final PollDialogContent votesNotice;
    public static final PollDialogContent deleteConfirm;
    public static final PollDialogContent deleteAction;
    public static final PollDialogContent moreActionAlt;
    public static final PollDialogContent prayerTitle;
    public static final PollDialogContent prayerPrompt;
    public static final PollDialogContent closeAction;
    /**
     * Selects the branch of invoke and is fixed per instance. Any value outside 0 to 11 runs the
     * default branch.
     */
    public final int kind;

    public PollDialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case skips its content when the composer reports nothing changed
        switch (kind) {
            // Each case casts obj once into composer0 and passes composer0 to its later call.
            // composer is set only inside the skip test.
            case 0: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                // Only the low two bits of the second argument are tested, e.g. 2 and 6 both give
                // 2 and reach the composer check, while 1 and 3 draw directly. The cast to
                // Composer runs only when that first test passes.
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    // skipToGroupEnd lets the composer keep what this group produced last time
                    // instead of running the content again.
                    composer.skipToGroupEnd();
                } else {
                    // Material's auto-mirrored filled ArrowBack icon, which flips for
                    // right-to-left layouts.
                    ImageVector back = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    // Localizer.localized gets a Russian and an English form of the same text. The
                    // string it returns becomes the description argument of V.X1_2.a.
                    String desc = Localizer.localized("Назад", "Back");
                    V.X1_2.a(0, 12, 0L, composer0, desc, null, back);
                }
                return Unit.INSTANCE;
            }
            // Kind 1 repeats kind 0 line for line, with the same icon, the same description and
            // the same V.X1_2.a arguments, so both give the same output.
            case 1: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector ico = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    String desc = Localizer.localized("Назад", "Back");
                    V.X1_2.a(0, 12, 0L, composer0, desc, null, ico);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The plain text kinds 2, 5, 6, 7, 10 and 11 pass only the string and the
                    // composer to e4_2.b. They leave the other slots at null, 0, 0L or false and
                    // end with 262142.
                    String text = Localizer.localized("Вернуться можно будет по приглашению или через список групп.", "You can rejoin by invitation or from the groups list.");
                    e4_2.b(
                        text,
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        composer0,
                        0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // composer is definitely assigned only when the && reached its second operand,
                    // so this branch must assign it again before calling consume. Case 8 and the
                    // default branch do the same.
                    composer = (Composer) composer0;
                    String title = Localizer.localized("Удалить опрос", "Delete poll");
                    // Composer.consume reads the current value of the composition local V.W_2.a. A
                    // value that is not a Material 3 ColorScheme makes the cast throw
                    // ClassCastException.
                    androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme) composer.consume(V.W_2.a);
                    // accent is derived from that scheme and passed as the third argument, so it
                    // changes with whatever ColorScheme the composition provides.
                    long accent = V.VKt.getW(colors);
                    // This call ends with 262138 where the plain text kinds end with 262142. The
                    // two differ only by 4, and this is one of the two calls, with case 8, that
                    // fill the third slot.
                    e4_2.b(
                        title,
                        null, accent, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        composer0,
                        0, 0, 262138);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // E6.d_2.r supplies the icon. Kind 9 repeats this whole branch, so both kinds
                    // give the same output.
                    ImageVector more = E6.d_2.r();
                    String desc = Localizer.localized("Ещё", "More");
                    long navy = ChurchTheme.navyColor(composer0);
                    // Unlike kinds 0 and 1, this call passes 384 and 0 first, the navy color
                    // instead of 0L, and a Modifier built by c_2.m from Modifier.Companion and 18.
                    V.X1_2.a(384, 0, navy, composer0, desc, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 18), more);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = Localizer.localized("О чём спросить группу?", "What do you want to ask?");
                    e4_2.b(
                        text,
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        composer0,
                        0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = Localizer.localized("Голоса тоже будут удалены.", "The votes go with it.");
                    e4_2.b(
                        text,
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        composer0,
                        0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = Localizer.localized("Удалить опрос?", "Delete this poll?");
                    e4_2.b(
                        text,
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        composer0,
                        0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same reassignment as in case 3, needed for the same definite assignment
                    // reason.
                    composer = (Composer) composer0;
                    String title = Localizer.localized("Удалить", "Delete");
                    androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme) composer.consume(V.W_2.a);
                    long accent = V.VKt.getW(colors);
                    e4_2.b(
                        title,
                        null, accent, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        composer0,
                        0, 0, 262138);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector more = E6.d_2.r();
                    String desc = Localizer.localized("Ещё", "More");
                    long navy = ChurchTheme.navyColor(composer0);
                    V.X1_2.a(384, 0, navy, composer0, desc, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 18), more);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 10 and 11 hold the prayer request title and prompt. They use the same
                    // plain text call as kind 2, with no color.
                    String text = Localizer.localized("Молитвенная нужда", "Prayer request");
                    e4_2.b(
                        text,
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        composer0,
                        0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = Localizer.localized("О чём молиться?", "What should we pray for?");
                    e4_2.b(
                        text,
                        null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        composer0,
                        0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer0 = (Composer) obj;
                Composer composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Composer) composer0).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reassigned for definite assignment before consume, as in case 3.
                    composer = (Composer) composer0;
                    // E6.l_2.i supplies the icon, and the description is the localized Close text.
                    ImageVector ico = E6.l_2.i();
                    String desc = Localizer.localized("Закрыть", "Close");
                    androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme) composer.consume(V.W_2.a);
                    // The color comes from s0.S0Kt.b, given Color.Companion, 0.6f and a value
                    // derived from the scheme by V.VKt.getQ, so it changes with the provided
                    // ColorScheme.
                    long textColor = s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.6f, V.VKt.getQ(colors));
                    // This call passes 0 and 4 first, the derived color and no Modifier, which
                    // sets it apart from both the back arrow calls and the More calls.
                    V.X1_2.a(0, 4, textColor, composer0, desc, null, ico);
                }
                return Unit.INSTANCE;
            }
        }
    }

    static {
        // Each constant's constructor argument is the case number invoke switches on, from
        // backAction at 0 through closeAction at 12. Class initialization creates them in this
        // order.
        backAction = new PollDialogContent(0);
        joinInfo = new PollDialogContent(1);
        rejoinHint = new PollDialogContent(2);
        deleteHeader = new PollDialogContent(3);
        moreAction = new PollDialogContent(4);
        questionHint = new PollDialogContent(5);
        votesNotice = new PollDialogContent(6);
        deleteConfirm = new PollDialogContent(7);
        deleteAction = new PollDialogContent(8);
        moreActionAlt = new PollDialogContent(9);
        prayerTitle = new PollDialogContent(10);
        prayerPrompt = new PollDialogContent(11);
        closeAction = new PollDialogContent(12);
    }

}
