/*
 * Supplies a fixed set of parameterless label and button contents as shared singletons. Each one
 * is a two-argument composable function that uses nothing beyond the composer and the changed
 * flags. The integer given to the constructor selects the branch in invoke. The twelve constants
 * cover keys 0 through 11, and any other key behaves like 11. Most branches hand a Russian and
 * English string pair from Localizer.localized to V.e4_2.b with default arguments. Two branches
 * instead pass an icon and the localized word for Back to V.X1_2.a.
 */
package app.ui7;

import com.bribero.church.data.Localizer;

public final class LabelComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Branch key read by invoke. It is fixed at construction and never changes, so a given
     * instance always produces the same content.
     */
    public final int $fields;

    /**
     * The constants are created once when the class loads and hold no state besides their key, so
     * every composition can reuse them.
     */
    public static final LabelComposable KeyLabel = new LabelComposable(0);
    public static final LabelComposable CodePlaceholder = new LabelComposable(1);
    public static final LabelComposable NameOrEmailLabel = new LabelComposable(2);
    public static final LabelComposable SignInCodeLabel = new LabelComposable(3);
    public static final LabelComposable CodeLabel = new LabelComposable(4);
    public static final LabelComposable BackButton = new LabelComposable(5);
    public static final LabelComposable SummaryLabel = new LabelComposable(6);
    public static final LabelComposable VideoLinkLabel = new LabelComposable(7);
    public static final LabelComposable DeleteSermonPrompt = new LabelComposable(8);
    public static final LabelComposable SpeakerLabel = new LabelComposable(9);
    public static final LabelComposable TitleLabel = new LabelComposable(10);
    public static final LabelComposable BackButtonWithIcon = new LabelComposable(11);

    /**
     * The constructor is public, so keys outside 0..11 can be built. They take the default branch,
     * the same as BackButtonWithIcon.
     */
    public LabelComposable(int fields) {
        this.$fields = fields;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.$fields) {
            case 0:
                // Every branch uses the same skip check. The body is skipped with skipToGroupEnd
                // only when the low two bits of changedArg equal 2 and the composer reports it is
                // skipping. For example, changedArg 2 with skipping true skips. ChangedArg 3, or 2
                // while not skipping, composes the label.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // The string pair goes through Localizer.localized on each composition. The
                    // other positional arguments and the trailing 262142 are the same in every
                    // text branch except key 1.
                    V.e4_2.b(Localizer.localized("Тональность, кто ведёт, куплеты…", "Key, who leads, which verses…"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 1:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // Unlike the other text branches, this one passes the literal XXXX-XXXX
                    // without localization, and it passes 6 rather than 0 in the slot after the
                    // composer.
                    V.e4_2.b("XXXX-XXXX", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 2:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    V.e4_2.b(Localizer.localized("Имя или эл. почта", "Name or email"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 3:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    V.e4_2.b(Localizer.localized("Код для входа", "Sign-in code"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 4:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    V.e4_2.b(Localizer.localized("Код", "Code"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 5:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // Builds the icon from the Material auto-mirrored ArrowBack vector, which the
                    // icons library flips for right-to-left layouts.
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    // Here the composer comes fourth and the localized Back text and the icon come
                    // last, after 0 and 12 at the front and a null modifier. The argument order
                    // differs from the e4_2.b calls.
                    V.X1_2.a(0, 12, 0L, composer, Localizer.localized("Назад", "Back"), null, icon);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 6:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    V.e4_2.b(Localizer.localized("Кратко", "Summary"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 7:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    V.e4_2.b(Localizer.localized("Ссылка на видео", "Video link"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 8:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // The prompt is text only; this branch attaches no confirm or cancel actions.
                    V.e4_2.b(Localizer.localized("Удалить проповедь?", "Delete this sermon?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 9:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    V.e4_2.b(Localizer.localized("Проповедник", "Speaker"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 10:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    V.e4_2.b(Localizer.localized("Название", "Title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            // Handles key 11 and any unlisted key.
            default:
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // The icon comes from c4.a_2.h() instead of the ArrowBack vector used by key
                    // 5.
                    androidx.compose.ui.graphics.vector.ImageVector icon = c4.a_2.h();
                    // Differs from key 5 by passing 384 and 8, and a modifier built from
                    // Modifier.Companion with 18, where key 5 passes null.
                    V.X1_2.a(384, 8, 0L, composer, Localizer.localized("Назад", "Back"), androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 18), icon);
                    return kotlin.Unit.INSTANCE;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
        }
    }
}
