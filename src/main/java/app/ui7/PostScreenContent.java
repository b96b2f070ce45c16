/*
 * Supplies thirty prebuilt composable lambdas, one per kind 0 to 29, each held in a static
 * instance. Their texts cover posts, requests, files, an account and a plan. invoke first tests
 * the change value and the composer for skipping. When the group is not skipped, each kind passes
 * either a localized string to V.e4_2.b, or an image vector with optional label, colour and
 * modifier to V.X1_2.a. Colours come from the ColorScheme read from the composition local V.W_2.a
 * during that same call.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import com.bribero.church.data.Localizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state besides kind, so one shared instance per kind is enough wherever a composable
 * lambda of this shape is needed.
 */
public final class PostScreenContent implements Function2 {
    /**
     * The number passed to each constructor is the switch case that instance runs, from 0 for
     * defaultPanel to 29 for removeFromPlanDialog.
     */
    public static final PostScreenContent defaultPanel = new PostScreenContent(0);
    public static final PostScreenContent alternatePanel = new PostScreenContent(1);
    public static final PostScreenContent moderationDialog = new PostScreenContent(2);
    public static final PostScreenContent hidePostsDialog = new PostScreenContent(3);
    /**
     * selectionPanel and selectionPanelAlt produce identical output, and so do backButton and
     * backButtonAlt.
     */
    public static final PostScreenContent selectionPanel = new PostScreenContent(4);
    public static final PostScreenContent selectionPanelAlt = new PostScreenContent(5);
    public static final PostScreenContent postActionsPanel = new PostScreenContent(6);
    public static final PostScreenContent alreadyReportedDialog = new PostScreenContent(7);
    public static final PostScreenContent deletePostDialog = new PostScreenContent(8);
    public static final PostScreenContent deletePostPanel = new PostScreenContent(9);
    public static final PostScreenContent deleteButton = new PostScreenContent(10);
    public static final PostScreenContent deleteRequestDialog = new PostScreenContent(11);
    public static final PostScreenContent requestPanel = new PostScreenContent(12);
    public static final PostScreenContent showAnsweredDialog = new PostScreenContent(13);
    public static final PostScreenContent markAnsweredDialog = new PostScreenContent(14);
    public static final PostScreenContent nobodyWillSeeDialog = new PostScreenContent(15);
    /**
     * actionsMenu, actionsMenuAlt and postActionsPanel share the vector from E6.d_2.r() and the
     * 0.45F colour, but each has a different label, leading ints or modifier.
     */
    public static final PostScreenContent actionsMenu = new PostScreenContent(16);
    public static final PostScreenContent requestDialog = new PostScreenContent(17);
    public static final PostScreenContent requestPanelAlt = new PostScreenContent(18);
    public static final PostScreenContent prayerDialog = new PostScreenContent(19);
    public static final PostScreenContent deleteAccountDialog = new PostScreenContent(20);
    public static final PostScreenContent backButton = new PostScreenContent(21);
    public static final PostScreenContent renameFileDialog = new PostScreenContent(22);
    public static final PostScreenContent actionsMenuAlt = new PostScreenContent(23);
    public static final PostScreenContent backButtonAlt = new PostScreenContent(24);
    public static final PostScreenContent addFilesButton = new PostScreenContent(25);
    public static final PostScreenContent deleteFileDialog = new PostScreenContent(26);
    public static final PostScreenContent psalmTitleDialog = new PostScreenContent(27);
    public static final PostScreenContent removeFileButton = new PostScreenContent(28);
    public static final PostScreenContent removeFromPlanDialog = new PostScreenContent(29);
    /**
     * Fixed at construction; 29 and any value outside 0 to 28, negatives included, run the default
     * branch.
     */
    public final int kind;

    /**
     * Public, so callers may build further instances; an instance with the same kind as a static
     * one behaves identically, because invoke reads only kind.
     */
    public PostScreenContent(int kind) {
        this.kind = kind;
    }

    // Each kind renders one composable body; it is skipped when nothing changed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The change value is cast to Number, so any boxed numeric type is accepted, unlike the
        // Integer casts in ComposeCallLambda and ComposeDispatchLambda; null still throws
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                // This is the usual Compose test: the low two bits of changed equal 2 and the
                // composer is skipping, so the group is skipped and the earlier output is kept.
                // For example, changed = 6 gives 6 & 3 = 2 and may skip, while changed = 3 gives 3
                // and always draws. The cast to Composer runs only when the first test holds,
                // because && short-circuits.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // When not skipped, this passes 48 and 12, 0L in the slot that other kinds
                    // fill with a ColorScheme colour, no label, no modifier and the vector from
                    // E6.d_2.p().
                    V.X1_2.a(48, 12, 0L, composer, null, null, E6.d_2.p());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                // Repeats the kind 0 test word for word; every branch carries its own copy, so a
                // change to the skip rule has to be made in all thirty.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same call as kind 0, except that the vector comes from E6.d_2.o().
                    V.X1_2.a(48, 12, 0L, composer, null, null, E6.d_2.o());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The only text case with a bold FontWeight; it also passes 1572864 and 262078
                    // where the plain text cases pass 0 and 262142. Localizer.localized receives
                    // the Russian text first and the English text second in every case, and it
                    // decides which one is returned.
                    V.e4_2.b(Localizer.localized("Модерация", "Moderation"), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Plain text case: the localized string, with every optional argument null or
                    // zero and trailing ints 0, 0, 262142. Kinds 7, 8, 11, 13 to 15, 17, 19, 20,
                    // 22, 26, 27 and the default share this same shape.
                    V.e4_2.b(Localizer.localized("Скрыть публикации участника", "Hide this member's posts"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kinds 4 and 5 make the same call with the vector from D5.E_2.i(), so either
                    // instance gives the same output.
                    V.X1_2.a(48, 12, 0L, composer, null, null, D5.E_2.i());
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.X1_2.a(48, 12, 0L, composer, null, null, D5.E_2.i());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Everything here, including consume on V.W_2.a, runs only on the non-skipped
                    // path, so the ColorScheme is read from the composer of the current
                    // invocation.
                    androidx.compose.ui.graphics.vector.ImageVector actions = E6.d_2.r();
                    String pick = Localizer.localized("Действия с записью", "Post actions");
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = V.W_2.a;
                    // The colour is V.VKt.getQ of that ColorScheme, passed with 0.45F through
                    // s0.S0Kt.b. The label and the modifier from c_2.m with 20 fill the slots that
                    // kinds 0 and 1 leave null, and 384 and 0 replace 48 and 12.
                    V.X1_2.a(384, 0, s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.45F, V.VKt.getQ((androidx.compose.material3.ColorScheme) ((Composer) composer).consume(colorsLocal))), composer, pick, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 20), actions);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Жалоба отправлена", "Already reported"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Удалить запись?", "Delete this post?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The vector comes from E6.l_2.j(), which no other kind uses.
                    androidx.compose.ui.graphics.vector.ImageVector icon = E6.l_2.j();
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = V.W_2.a;
                    // Passes the getW colour of the ColorScheme directly, with 48 and 4 and no
                    // label or modifier; kind 28 uses the same getW colour.
                    V.X1_2.a(48, 4, V.VKt.getW((androidx.compose.material3.ColorScheme) ((Composer) composer).consume(colorsLocal)), composer, null, null, icon);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Text case with a colour: getW from the ColorScheme goes in the third slot,
                    // and the trailing int becomes 262138 instead of 262142.
                    V.e4_2.b(Localizer.localized("Удалить", "Delete"), null, V.VKt.getW((androidx.compose.material3.ColorScheme) ((Composer) composer).consume(V.W_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Удалить просьбу?", "Delete this request?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same shape as kinds 0 and 1, with the vector from D5.n_2.m().
                    V.X1_2.a(48, 12, 0L, composer, null, null, D5.n_2.m());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Показать отвеченные", "Show answered"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Отметить отвеченной", "Mark as answered"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Её больше никто не увидит.", "Nobody will see it again."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector actions = E6.d_2.r();
                    String pick = Localizer.localized("Действия", "Actions");
                    // Differs from kind 6 only in the label text and in 18 instead of 20 for
                    // c_2.m.
                    androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 18);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = V.W_2.a;
                    V.X1_2.a(384, 0, s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.45F, V.VKt.getQ((androidx.compose.material3.ColorScheme) ((Composer) composer).consume(colorsLocal))), composer, pick, size, actions);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Просьба", "Request"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same shape as kind 12, with the vector from E6.l_2.g(); kind 25 pairs that
                    // same vector with a label.
                    V.X1_2.a(48, 12, 0L, composer, null, null, E6.l_2.g());
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("О чём помолиться?", "What shall we pray for?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Удалить аккаунт?", "Delete your account?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Takes the auto-mirrored ArrowBack icon from the Compose material icons,
                    // which flips in right-to-left layouts, and passes it with 0, 12 and a
                    // localized label; kind 24 makes exactly the same call.
                    androidx.compose.ui.graphics.vector.ImageVector back = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    V.X1_2.a(0, 12, 0L, composer, Localizer.localized("Назад", "Back"), null, back);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Переименовать файл", "Rename file"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector actions = E6.d_2.r();
                    String pick = Localizer.localized("Действия", "Actions");
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = V.W_2.a;
                    // Same label, vector and colour as kind 16, but with 0 and 4 as the leading
                    // ints and no modifier.
                    V.X1_2.a(0, 4, s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.45F, V.VKt.getQ((androidx.compose.material3.ColorScheme) ((Composer) composer).consume(colorsLocal))), composer, pick, null, actions);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector back = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    V.X1_2.a(0, 12, 0L, composer, Localizer.localized("Назад", "Back"), null, back);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector add = E6.l_2.g();
                    // Labelled like kinds 21 and 24, with 0 and 12, but with the vector from
                    // E6.l_2.g().
                    V.X1_2.a(0, 12, 0L, composer, Localizer.localized("Добавить файлы", "Add files"), null, add);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Удалить файл?", "Delete this file?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Название псалма", "Psalm title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector remove = E6.l_2.i();
                    String pick = Localizer.localized("Убрать файл", "Remove file");
                    androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 18);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = V.W_2.a;
                    // Combines the getW colour of kind 9 with the 384, 0 and c_2.m(…, 18) pattern
                    // of kind 16, and adds its own localized label and the vector from E6.l_2.i().
                    V.X1_2.a(384, 0, V.VKt.getW((androidx.compose.material3.ColorScheme) ((Composer) composer).consume(colorsLocal)), composer, pick, size, remove);
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 29 and by any kind that no static instance uses.
            default: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Убрать из плана?", "Remove from the plan?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
