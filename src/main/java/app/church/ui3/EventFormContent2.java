/*
 * Supplies 30 shared content lambdas for event and form screens. Each one draws a single fixed
 * element: either a localized text label or an icon with an optional localized description. One
 * class serves them all. Each instance stores an index, and invoke switches on it to draw that
 * element into the Composer it is handed. Every branch first tests the change flags and skips its
 * group when the Compose runtime allows it; otherwise it draws through AppText.text or Icon.icon.
 * Some branches read ThemeColors from the composition to tint with its error colour, and the
 * instances carry no mutable state beyond the index.
 */
package app.church.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.theme.AppText;
import app.compose.theme.Icon;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDownwardKt;
import androidx.compose.material.icons.filled.ManageAccountsKt;
import androidx.compose.material.icons.rounded.WarningKt;
import app.compose.theme.ThemeColors;
import app.compose.theme.UtilsKt;
import app.dm.sync.ResourceUtils;
import app.theme.ChurchTheme;
import com.bribero.church.data.Localizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The raw Function2 type lets this one class stand in for many (Composer, Int) content lambdas;
 * both arguments are cast inside invoke rather than checked by the compiler.
 */
public final class EventFormContent2 implements Function2 {

    /**
     * Each constant is bound to the case index it selects, and the indexes run 0 to 29 with no
     * gaps. No case 29 exists, so FullNameLabel reaches the default branch.
     */
    public static final EventFormContent2 PrayerRequestLabel = new EventFormContent2(0);
    public static final EventFormContent2 BackButton = new EventFormContent2(1);
    public static final EventFormContent2 PrayerTopicLabel = new EventFormContent2(2);
    public static final EventFormContent2 MoveDownButton = new EventFormContent2(3);
    public static final EventFormContent2 MoveUpButton = new EventFormContent2(4);
    public static final EventFormContent2 LocationLabel = new EventFormContent2(5);
    public static final EventFormContent2 OptionsLabel = new EventFormContent2(6);
    public static final EventFormContent2 FormTitleLabel = new EventFormContent2(7);
    public static final EventFormContent2 MembersInstructionsLabel = new EventFormContent2(8);
    public static final EventFormContent2 FormCreateErrorMessage = new EventFormContent2(9);
    public static final EventFormContent2 DeleteButton = new EventFormContent2(10);
    public static final EventFormContent2 ValueLabel = new EventFormContent2(11);
    public static final EventFormContent2 RemovePhotoButton = new EventFormContent2(12);
    public static final EventFormContent2 ChangePhotoButton = new EventFormContent2(13);
    public static final EventFormContent2 PhotoUploadErrorMessage = new EventFormContent2(14);
    public static final EventFormContent2 ConfirmationMessage = new EventFormContent2(15);
    /**
     * Index 16 draws an icon with no description rather than any text or line, despite this
     * constant's name.
     */
    public static final EventFormContent2 Divider = new EventFormContent2(16);
    public static final EventFormContent2 WarningIcon = new EventFormContent2(17);
    public static final EventFormContent2 ManageButton = new EventFormContent2(18);
    public static final EventFormContent2 RemoveItemButton = new EventFormContent2(19);
    public static final EventFormContent2 MessageButton = new EventFormContent2(20);
    public static final EventFormContent2 ViewProfileButton = new EventFormContent2(21);
    public static final EventFormContent2 DeleteEventButton = new EventFormContent2(22);
    public static final EventFormContent2 NoteLabel = new EventFormContent2(23);
    public static final EventFormContent2 RsvpsWarningMessage = new EventFormContent2(24);
    /**
     * Cases 5 and 25 draw identical text, so LocationLabel and VenueLabel render the same;
     * FormTitleLabel and EventTitleLabel do likewise through cases 7 and 28.
     */
    public static final EventFormContent2 VenueLabel = new EventFormContent2(25);
    public static final EventFormContent2 MoreButton = new EventFormContent2(26);
    public static final EventFormContent2 DeleteEventConfirmation = new EventFormContent2(27);
    public static final EventFormContent2 EventTitleLabel = new EventFormContent2(28);
    public static final EventFormContent2 FullNameLabel = new EventFormContent2(29);
    /**
     * Fixed at construction. Any value other than 0 to 28, including negatives, falls to the
     * default branch and renders the full-name label.
     */
    public final int index;

    /**
     * The constructor is public and does not check its argument, so an instance built with 100 or
     * -1 behaves exactly like FullNameLabel.
     */
    public EventFormContent2(final int index) {
        super();
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // One case per index, and each case repeats the same skip test, so every instance decides
        // independently whether to redraw.
        switch (index) {
            case 0: {
                Composer composer = (Composer) p0;
                // Casting through Number rather than Integer accepts any boxed numeric type for
                // the flags.
                int changed = ((Number) p1).intValue();
                // The group is skipped only when the two low flag bits equal binary 10 and the
                // Composer reports that skipping is allowed. For example, flags 6 give 6 & 3 = 2
                // and may skip, while flags 7 give 3 and always redraw. Every branch below uses
                // this same test.
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd leaves the previously drawn output of this group in place
                    // instead of drawing it again.
                    composer.skipToGroupEnd();
                } else {
                    // The trailing 262142 is 0x3FFFE, which has bit 0 clear and bits 1 through 17
                    // set. Every plain label passes this same mask together with the same run of
                    // zero and null arguments after the text.
                    AppText.text(Localizer.localized("Новая просьба", "New prayer request"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The back icon comes from app.nav.NavIcons.back() rather than the material
                    // icon set. The leading values 0 and 12 and colour 0L match the other
                    // described icons that have no tint.
                    ImageVector icon = app.nav.NavIcons.back();
                    Icon.icon(0, 12, 0L, composer, Localizer.localized("Назад", "Back"), null, icon);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("О чём молиться?", "What should we pray for?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The downward arrow comes from the material filled set, while case 4 takes
                    // its upward arrow from ResourceUtils, so the sources of the two arrows are
                    // chosen in different places.
                    ImageVector icon = ArrowDownwardKt.getArrowDownward(Icons.Filled.INSTANCE);
                    Icon.icon(0, 12, 0L, composer, Localizer.localized("Ниже", "Move down"), null, icon);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = ResourceUtils.arrowUpward();
                    Icon.icon(0, 12, 0L, composer, Localizer.localized("Выше", "Move up"), null, icon);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Место", "Location"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Варианты через запятую", "Options, comma-separated"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Название", "Title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The optional status is carried only by the wording itself; AppText.text
                    // receives the same arguments as for any required field.
                    AppText.text(Localizer.localized("Пояснение для заполняющих (необязательно)", "Instructions for members (optional)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Drawn in the default colour, unlike the error-coloured texts of cases 12 and
                    // 22; only the string differs from an ordinary label.
                    AppText.text(Localizer.localized("Не удалось создать форму", "Couldn't create the form"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = ResourceUtils.deleteIcon();
                    String text = Localizer.localized("Удалить", "Delete");
                    androidx.compose.runtime.ProvidableCompositionLocal key = UtilsKt.LocalAppColors;
                    // The cast requires the runtime Composer, and any other Composer
                    // implementation throws ClassCastException here. The same cast appears in
                    // cases 12, 17, 19 and 22.
                    ThemeColors colors = (ThemeColors) ((Composer) composer).consume(key);
                    // Passing the theme's error colour goes with a second argument of 4 instead of
                    // the 12 used by untinted icons, so the value-8 bit is clear. Cases 17 and 19
                    // follow the same pattern.
                    Icon.icon(0, 4, colors.error, composer, text, null, icon);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Значение (даты, место, стоимость…)", "Value (dates, place, cost…)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal key = UtilsKt.LocalAppColors;
                    // Reads the ThemeColors currently provided under LocalAppColors, so the colour
                    // comes from the nearest provider above this point in the composition.
                    ThemeColors colors = (ThemeColors) ((Composer) composer).consume(key);
                    // 262138 is 262142 minus 4, so bit 2 is clear as well. That is the bit for the
                    // third argument, which here carries colors.error instead of 0L; case 22 uses
                    // the same mask for the same reason.
                    AppText.text(Localizer.localized("Убрать фото", "Remove photo"), null, colors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Другое фото", "Choose another photo"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Фото не загрузилось", "Photo didn't upload"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A generic prompt that does not mention events, unlike the question drawn by
                    // case 27.
                    AppText.text(Localizer.localized("Вы уверены?", "Are you sure?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes 48 as the first argument, the same value that cases 17 and 19 pass
                    // for their icons with a null description; the vector comes from D5.n_2.n().
                    Icon.icon(48, 12, 0L, composer, null, null, D5.n_2.n());
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector warning = WarningKt.getWarning(Icons.Rounded.INSTANCE);
                    androidx.compose.runtime.ProvidableCompositionLocal key = UtilsKt.LocalAppColors;
                    ThemeColors colors = (ThemeColors) ((Composer) composer).consume(key);
                    // Same leading values as case 19 (48, 4, error colour, null description); only
                    // the vector differs, here the rounded Warning icon.
                    Icon.icon(48, 4, colors.error, composer, null, null, warning);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = ManageAccountsKt.getManageAccounts(Icons.Filled.INSTANCE);
                    // Untinted and described, so it takes the 0 and 12 pattern of cases 1, 3 and
                    // 4.
                    Icon.icon(0, 12, 0L, composer, Localizer.localized("Управление", "Manage"), null, icon);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = ResourceUtils.deleteIcon();
                    androidx.compose.runtime.ProvidableCompositionLocal key = UtilsKt.LocalAppColors;
                    ThemeColors colors = (ThemeColors) ((Composer) composer).consume(key);
                    // Same delete icon and error tint as case 10, but with a null description and
                    // 48 as the first argument, where case 10 passes 0 and a "Delete" description.
                    Icon.icon(48, 4, colors.error, composer, null, null, icon);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 20 and 21 draw only text; nothing in this class responds to a press.
                    AppText.text(Localizer.localized("Написать", "Message"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Профиль", "View Profile"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal key = UtilsKt.LocalAppColors;
                    ThemeColors colors = (ThemeColors) ((Composer) composer).consume(key);
                    AppText.text(Localizer.localized("Удалить событие", "Delete event"), null, colors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Заметка (необязательно)", "Note (optional)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Ответы «иду / не могу» тоже будут удалены.", "The RSVPs go with it."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Место", "Location"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only branch whose icon comes from E6.MoreIcons.more().
                    ImageVector icon = E6.MoreIcons.more();
                    String text = Localizer.localized("Ещё", "More");
                    // The only branch that colours from ChurchTheme.navyColor(composer) rather
                    // than ThemeColors. It is also the only one passing a Modifier, built by
                    // androidx.compose.foundation.layout.c_2.m with 18, and its leading values are
                    // 384 and 0.
                    Icon.icon(384, 0, ChurchTheme.navyColor(composer), composer, text, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 18), icon);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The question form of the delete-event text. Case 22 draws the statement form
                    // in the error colour; this one uses the default colour.
                    AppText.text(Localizer.localized("Удалить событие?", "Delete this event?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Название", "Title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Reached by index 29 and by any index outside 0 to 28, which makes the full-name
            // label the result for every unlisted index.
            default: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(Localizer.localized("Имя и фамилия (печатными)", "Full name (printed)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
