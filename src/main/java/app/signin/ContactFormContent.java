/*
 * Supplies the Compose label, icon-button and message bodies that the ContentSlot constants in the
 * sibling holder classes wrap, as thirty shared Function2 instances that differ only in index.
 * When invoke runs with a Composer and a changed-bits Number, it switches on index. It then either
 * emits that body through AppText.text or Icon.iconButton or skips the group, and every branch
 * returns Unit. Most text goes through Localizer.localized with a Russian and an English string.
 * Index 0 instead draws a fixed literal, and index 26 draws text returned by
 * SignInComposables.describeMatch.
 */
package app.signin;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.theme.AppText;
import app.compose.theme.Icon;
import app.compose.theme.ThemeColors;
import app.compose.theme.UtilsKt;
import app.dm.sync.ResourceUtils;
import app.ui.icons.ContactIcons;
import app.ui.icons.DirectionIcons;
import app.ui.icons.Icons;
import app.util.ArraysKt;
import com.bribero.church.data.Localizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactFormContent implements Function2 {
    /**
     * Index 0 draws the fixed string "ABCD 1234" without going through Localizer.
     */
    public static final ContactFormContent codePreview = new ContactFormContent(0);

    public static final ContactFormContent codeLabel = new ContactFormContent(1);

    public static final ContactFormContent emailLabel = new ContactFormContent(2);

    /**
     * Index 3 is an Icons.arrowBack icon button labelled with the "Back" pair. Index 13 passes the
     * same Russian string but "Previous" in English, with a different icon.
     */
    public static final ContactFormContent backButton = new ContactFormContent(3);

    public static final ContactFormContent firstNameLabel = new ContactFormContent(4);

    public static final ContactFormContent lastNameLabel = new ContactFormContent(5);

    public static final ContactFormContent phoneOptionalLabel = new ContactFormContent(6);

    /**
     * Index 7 renders exactly the same localized "Email" text as index 2 (emailLabel). They remain
     * two distinct instances, so each ContentSlot that wraps one holds its own object.
     */
    public static final ContactFormContent emailHint = new ContactFormContent(7);

    public static final ContactFormContent invalidEmailMessage = new ContactFormContent(8);

    /**
     * Index 9 draws bold "You're approved!" text. The default branch, reached by fallbackNotice
     * (29) and by any index outside 0 to 28, draws the same thing with the same arguments.
     */
    public static final ContactFormContent approvedTitle = new ContactFormContent(9);

    /**
     * Index 10 draws no text at all: a clear icon tinted with the tint of the ThemeColors read
     * from UtilsKt.LocalAppColors. previewNotice (28) draws the identical body.
     */
    public static final ContactFormContent approvedNotice = new ContactFormContent(10);

    public static final ContactFormContent newEmailLabel = new ContactFormContent(11);

    public static final ContactFormContent nextButton = new ContactFormContent(12);

    public static final ContactFormContent previousButton = new ContactFormContent(13);

    public static final ContactFormContent editButton = new ContactFormContent(14);

    public static final ContactFormContent deleteContactDialog = new ContactFormContent(15);

    public static final ContactFormContent phoneLabel = new ContactFormContent(16);

    public static final ContactFormContent newContactButton = new ContactFormContent(17);

    public static final ContactFormContent signOutDialog = new ContactFormContent(18);

    public static final ContactFormContent passwordNote = new ContactFormContent(19);

    public static final ContactFormContent googleWarning = new ContactFormContent(20);

    public static final ContactFormContent unlinkGoogleDialog = new ContactFormContent(21);

    /**
     * Index 22 emits nothing when it runs; only the skip check happens before Unit is returned.
     * closeHandler (27) behaves the same way.
     */
    public static final ContactFormContent dismissHandler = new ContactFormContent(22);

    public static final ContactFormContent someoneElseLabel = new ContactFormContent(23);

    public static final ContactFormContent memberNameLabel = new ContactFormContent(24);

    /**
     * Index 25 is a people icon button that passes null where the labelled buttons pass a
     * localized string.
     */
    public static final ContactFormContent membersList = new ContactFormContent(25);

    /**
     * Index 26 computes its text with SignInComposables.describeMatch(SignInComposables.emptyUser)
     * on each run that is not skipped, rather than from a Localizer pair.
     */
    public static final ContactFormContent pageTitle = new ContactFormContent(26);

    public static final ContactFormContent closeHandler = new ContactFormContent(27);

    public static final ContactFormContent previewNotice = new ContactFormContent(28);

    /**
     * Index 29 has no case of its own, so it always lands in the default branch.
     */
    public static final ContactFormContent fallbackNotice = new ContactFormContent(29);

    /**
     * Selects the switch branch in invoke. Because it is final and set only in the constructor, an
     * instance always draws the same body. Only 0 to 28 have dedicated cases; any other value,
     * including 29, negatives and large numbers, draws the default body.
     */
    public final int index;

    /**
     * Accepts any int without checking. An out-of-range value is not rejected here; it simply
     * reaches the default branch when invoked.
     */
    public ContactFormContent(int index) {
        this.index = index;
    }

    /**
     * Receives the Composer and the changed-bits Number, both typed as Object. Each branch casts
     * them, so any other types throw ClassCastException, and a null $changed fails on intValue.
     * Every branch runs the same guard before drawing: the body is skipped only when the low two
     * bits of $changed equal 2 and the Composer reports it is skipping. For example, $changed 2
     * with skipping true calls skipToGroupEnd. $changed 3 (3 & 3 = 3) or 0 draws the body even
     * while the Composer is skipping.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Each instance renders the composable body selected by its index.
        switch (index) {
            case 0: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    // Unlike the localized text cases, which pass 0 in this argument position,
                    // this call passes 0x6 with the constant string.
                    AppText.text("ABCD 1234", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x6, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 1: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    // Each plain text case follows this shape: one string from
                    // Localizer.localized, nulls and zeros for the other arguments, 0 as the
                    // changed value and 0x3fffe as the trailing mask. Only case 9 and the default
                    // branch depart from it.
                    AppText.text(Localizer.localized("Код", "Code"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 2: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Электронная почта", "Email"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 3: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    ImageVector icon;
                    // The icon is fetched from Icons.arrowBack() on every run that is not skipped,
                    // before the button call that takes it.
                    icon = Icons.arrowBack();
                    // The localized string sits in the fifth argument and the icon last. The
                    // new-contact and next buttons use this same 0, 12, 0 and null pattern.
                    Icon.iconButton(0, 12, 0, $c0, Localizer.localized("Назад", "Back"), null, icon);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 4: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Имя", "First name"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 5: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Фамилия", "Last name"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 6: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    // Differs from index 16, which shows the plain "Phone" pair: this string marks
                    // the field as optional.
                    AppText.text(Localizer.localized("Телефон (необязательно)", "Phone (optional)"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 7: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Электронная почта", "Email"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 8: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    // Shown under NameFieldLambdas.emailFieldLambda, so that slot draws this
                    // message rather than a field label.
                    AppText.text(Localizer.localized("Проверьте адрес почты.", "Check the email address."), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 9: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    FontWeight style;
                    Object brush;
                    // Bold is the only style change. The call sets this weight plus one more
                    // argument, passes 0x180000 as the changed value and uses mask 0x3fbbe instead
                    // of the plain 0 and 0x3fffe.
                    style = FontWeight.Companion.getBold();
                    // TextAlign 3 (Center), boxed as AppText.text takes it; a new box is made every
                    // time this body runs, because nothing here remembers it across recompositions.
                    brush = 0x3;
                    AppText.text(Localizer.localized("Вы подтверждены!", "You're approved!"), null, 0, 0, null, style, null, 0, null, brush, 0, 0, false, 0, 0, null, null, $c0, 0x180000, 0, 0x3fbbe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 10: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    ImageVector icon;
                    long tint;
                    icon = ArraysKt.clearIcon();
                    // The tint comes from $c0.consume, so it is whatever value
                    // UtilsKt.LocalAppColors provides where this slot is composed. The cast
                    // assumes that value is a ThemeColors.
                    tint = ((ThemeColors) $c0.consume(UtilsKt.LocalAppColors)).tint;
                    // Passes null where the labelled buttons pass a localized string, and 0x1b0
                    // plus the tint where they pass 0, 12 and 0. It also passes a Modifier built
                    // with 40.
                    Icon.iconButton(0x1b0, 0, tint, $c0, null, c_2.m(Modifier.Companion, 40), icon);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 11: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Новый адрес", "New email"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 12: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    ImageVector icon;
                    icon = DirectionIcons.nextIcon();
                    // Same argument pattern as the back and new-contact buttons; only the
                    // DirectionIcons.nextIcon() icon and the "Next" pair differ.
                    Icon.iconButton(0, 12, 0, $c0, Localizer.localized("Дальше", "Next"), null, icon);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 13: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    ImageVector icon;
                    icon = ResourceUtils.previousIcon();
                    // Reuses the Russian string from case 3 but pairs it with English "Previous"
                    // and ResourceUtils.previousIcon().
                    Icon.iconButton(0, 12, 0, $c0, Localizer.localized("Назад", "Previous"), null, icon);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 14: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    ImageVector icon;
                    icon = ResourceUtils.editIcon();
                    // The only icon button that passes both a localized string and a Modifier
                    // (built with 18). Its first two arguments, 0x180 and 8, also differ from the
                    // 0 and 12 of the other labelled buttons.
                    Icon.iconButton(0x180, 8, 0, $c0, Localizer.localized("Изменить", "Edit"), c_2.m(Modifier.Companion, 18), icon);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 15: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Удалить контакт?", "Delete this contact?"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 16: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Телефон", "Phone"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 17: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    ImageVector icon;
                    icon = ContactIcons.newContactIcon();
                    Icon.iconButton(0, 12, 0, $c0, Localizer.localized("Новый контакт", "New contact"), null, icon);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 18: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Выйти из аккаунта?", "Sign out?"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 19: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Чтобы вернуться, понадобится ваш пароль.", "You will need your password to get back in."), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 20: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Вы больше не сможете входить через этот аккаунт Google.", "You won't be able to sign in with this Google account any more."), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 21: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Отвязать Google?", "Unlink Google?"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 22: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                // No content is emitted on either path; the guard only decides whether
                // skipToGroupEnd is called.
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 23: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Выбрать другого…", "Someone else…"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 24: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    AppText.text(Localizer.localized("Имя участника", "Member's name"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 25: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    ImageVector icon;
                    icon = ArraysKt.peopleIcon();
                    // Passes 0x30 first and null for the string, unlike the labelled buttons that
                    // pass 0 and a Localizer pair.
                    Icon.iconButton(0x30, 12, 0, $c0, null, null, icon);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 26: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    // The describeMatch result goes straight to AppText.text, so any localization
                    // of this text happens inside describeMatch and not here.
                    AppText.text(SignInComposables.describeMatch(SignInComposables.emptyUser), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $c0, 0x0, 0, 0x3fffe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 27: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                // Empty in the same way as case 22: the only work done is the skip check.
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            case 28: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    ImageVector icon;
                    long tint;
                    // Identical to case 10: clear icon, tint from LocalAppColors, null string and
                    // a Modifier built with 40.
                    icon = ArraysKt.clearIcon();
                    tint = ((ThemeColors) $c0.consume(UtilsKt.LocalAppColors)).tint;
                    Icon.iconButton(0x1b0, 0, tint, $c0, null, c_2.m(Modifier.Companion, 40), icon);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
            // Reached for index 29 and any index outside 0 to 28. It repeats case 9's bold
            // localized text with the same style, changed value and mask.
            default: {
                Composer $c0 = (Composer) $composer;
                int $changed0 = ((Number) $changed).intValue();
                if (($changed0 & 0x3) != 0x2 || !$c0.getSkipping()) {
                    Object brush;
                    FontWeight style;
                    style = FontWeight.Companion.getBold();
                    brush = 0x3;
                    AppText.text(Localizer.localized("Вы подтверждены!", "You're approved!"), null, 0, 0, null, style, null, 0, null, brush, 0, 0, false, 0, 0, null, null, $c0, 0x180000, 0, 0x3fbbe);
                } else $c0.skipToGroupEnd();
                return (Object) Unit.INSTANCE;
            }
        }
    }
}
