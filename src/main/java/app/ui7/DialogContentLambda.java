/*
 * Supplies thirty shared pieces of composable dialog and field content. They are all instances of
 * one class and differ only by the integer index that invoke switches on. The static block creates
 * every instance once, with indexes 0 to 29, and nothing changes afterwards, so the same objects
 * can be handed to any number of callers. When called with a Composer and a changed-flags value,
 * invoke either lets the composer skip the group or emits one call. That call goes to V.X1_2.a,
 * with an icon and optional label, or to V.e4_2.b, with text from Localizer.localized built from a
 * Russian and an English string.
 */
package app.ui7;

import app.theme.ChurchTheme;
import com.bribero.church.data.Localizer;

/**
 * Implementing the two-argument Kotlin function type lets one class stand in for many separate
 * content lambdas; the caller passes the Composer first and the changed flags second.
 */
public final class DialogContentLambda implements kotlin.jvm.functions.Function2 {
    public static final DialogContentLambda AllMinistriesDialog;
    public static final DialogContentLambda BackActionSecondary;
    public static final DialogContentLambda BackActionTop;
    public static final DialogContentLambda BlockMemberNotice;
    public static final DialogContentLambda ConnectionRetryNotice;
    public static final DialogContentLambda DeleteAttachmentDialog;
    public static final DialogContentLambda DeleteCommentDialog;
    public static final DialogContentLambda DeleteMessageDialog;
    public static final DialogContentLambda DeleteMessageHost;
    public static final DialogContentLambda DescriptionField;
    public static final DialogContentLambda DisconnectBandDialog;
    public static final DialogContentLambda EditLabelDialog;
    public static final DialogContentLambda GroupDeleteDialog;
    public static final DialogContentLambda GroupDescriptionDialog;
    public static final DialogContentLambda GroupEditDialog;
    public static final DialogContentLambda GroupNameDialog;
    public static final DialogContentLambda LocationField;
    public static final DialogContentLambda MessageNotSentNotice;
    public static final DialogContentLambda MinistryDeleteDialog;
    public static final DialogContentLambda MinistryFilterDialog;
    public static final DialogContentLambda PasswordChangeNotice;
    public static final DialogContentLambda PasswordLengthHint;
    public static final DialogContentLambda ReportDialog;
    public static final DialogContentLambda ReportReasonField;
    public static final DialogContentLambda ServiceListDialog;
    public static final DialogContentLambda SignOutDialog;
    public static final DialogContentLambda SyncStopDialog;
    public static final DialogContentLambda TitleField;
    public static final DialogContentLambda UndoWarningNotice;
    public static final DialogContentLambda VerseReflectionPrompt;
    /**
     * Selects the switch case in invoke and is fixed at construction; the static instances use 0
     * to 29, and any value not matched by cases 0 to 28 takes the default branch.
     */
    public final int index;

    static {
        // Assignments run in index order, not in field declaration order. What each instance draws
        // is decided only by its index in invoke. For example, DescriptionField gets index 10,
        // whose case shows the Место/Location text, and LocationField gets index 9, which draws an
        // icon with no label.
        GroupEditDialog = new DialogContentLambda(0);
        GroupNameDialog = new DialogContentLambda(1);
        GroupDeleteDialog = new DialogContentLambda(2);
        GroupDescriptionDialog = new DialogContentLambda(3);
        BackActionTop = new DialogContentLambda(4);
        SyncStopDialog = new DialogContentLambda(5);
        BackActionSecondary = new DialogContentLambda(6);
        DisconnectBandDialog = new DialogContentLambda(7);
        VerseReflectionPrompt = new DialogContentLambda(8);
        LocationField = new DialogContentLambda(9);
        DescriptionField = new DialogContentLambda(10);
        TitleField = new DialogContentLambda(11);
        PasswordChangeNotice = new DialogContentLambda(12);
        PasswordLengthHint = new DialogContentLambda(13);
        SignOutDialog = new DialogContentLambda(14);
        MessageNotSentNotice = new DialogContentLambda(15);
        ConnectionRetryNotice = new DialogContentLambda(16);
        UndoWarningNotice = new DialogContentLambda(17);
        DeleteMessageDialog = new DialogContentLambda(18);
        DeleteMessageHost = new DialogContentLambda(19);
        ReportReasonField = new DialogContentLambda(20);
        ReportDialog = new DialogContentLambda(21);
        BlockMemberNotice = new DialogContentLambda(22);
        MinistryDeleteDialog = new DialogContentLambda(23);
        DeleteCommentDialog = new DialogContentLambda(24);
        AllMinistriesDialog = new DialogContentLambda(25);
        EditLabelDialog = new DialogContentLambda(26);
        DeleteAttachmentDialog = new DialogContentLambda(27);
        MinistryFilterDialog = new DialogContentLambda(28);
        ServiceListDialog = new DialogContentLambda(29);
    }

    /**
     * Accepts any int without a check, so new DialogContentLambda(29) and new
     * DialogContentLambda(-1) both reach the default case and show the Все служения/All ministries
     * text.
     */
    public DialogContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Both arguments arrive as Object because of the generic function type. A first argument
        // that is not a Composer, or a second that is not a Number, throws ClassCastException
        // before any case runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Each case skips to the group end when the composer allows skipping, otherwise it emits its content
        switch (this.index) {
            case 0:
                // Only the low two bits of changed matter here. With changed = 2 or 6, changed & 3
                // is 2, so the group is skipped if getSkipping() is true. With changed = 0, 1 or 3
                // the test fails and the content is emitted even when the composer could skip.
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Passes 0 and 4, the sky color read from ChurchTheme with the current
                    // composer, the composer itself, the Изменить группу/Edit group label, null,
                    // and the value of E6.d_2.r(). The theme color must be read inside this branch
                    // because it needs the active composer.
                    V.X1_2.a(0, 4, ChurchTheme.skyColor(composer), composer, Localizer.localized("Изменить группу", "Edit group"), null, E6.d_2.r());
                }
                // Every case returns this same kotlin.Unit.INSTANCE, whichever branch ran.
                return kotlin.Unit.INSTANCE;
            case 1:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Only the localized label and the composer vary in this call. Every other
                    // argument is 0, 0L, null or false, and the final value is 262142. Most text
                    // cases below repeat this exact shape with a different string.
                    V.e4_2.b(Localizer.localized("Название", "Name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Same call shape as case 1, only the question text differs.
                    V.e4_2.b(Localizer.localized("Удалить группу?", "Delete this group?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Case 11 emits exactly the same Описание/Description label through the same
                    // call, so changing one does not change the other.
                    V.e4_2.b(Localizer.localized("Описание", "Description"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Cases 4 and 6 emit identical content: a Назад/Back label with the
                    // auto-mirrored ArrowBack icon from Material icons, which flips for
                    // right-to-left layouts. The color argument is 0L here instead of a
                    // ChurchTheme color, and the second argument is 12 rather than 4.
                    V.X1_2.a(0, 12, 0L, composer, Localizer.localized("Назад", "Back"), null, androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // A longer two-sentence message still goes through the same call shape as the
                    // short labels.
                    V.e4_2.b(Localizer.localized("Синхронизация прекратится. Уже импортированные записи останутся в ленте.", "Syncing will stop. Everything already imported stays in the feed."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    V.X1_2.a(0, 12, 0L, composer, Localizer.localized("Назад", "Back"), null, androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // BAND is kept unchanged in both language variants of the question.
                    V.e4_2.b(Localizer.localized("Отключить BAND?", "Disconnect BAND?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emits the reflection question as text, through the same call as the other
                    // labels.
                    V.e4_2.b(Localizer.localized("Что этот стих говорит вам?", "What does this verse say to you?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Unlike cases 0 and 4, the label argument is null, so only the value from
                    // S5.a_2.g() is passed along with the navy theme color. The first argument is
                    // 48 instead of 0.
                    V.X1_2.a(48, 4, ChurchTheme.navyColor(composer), composer, null, null, S5.a_2.g());
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // The Место/Location label is emitted by the instance stored in
                    // DescriptionField, not LocationField.
                    V.e4_2.b(Localizer.localized("Место", "Location"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Описание", "Description"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // The Russian text matches case 1, but the English side differs (Title rather
                    // than Name), so the two cases must be edited separately.
                    V.e4_2.b(Localizer.localized("Название", "Title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emitted by index 13, the PasswordLengthHint instance, even though the text
                    // is about changing the password at next sign-in.
                    V.e4_2.b(Localizer.localized("Пароль всё равно придётся сменить при следующем входе.", "You will still have to choose a password the next time you sign in."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // The length rule appears here only as display text; nothing in this class
                    // checks a password.
                    V.e4_2.b(Localizer.localized("Не менее 8 символов.", "At least 8 characters."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Выйти из аккаунта?", "Sign out?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emitted by index 16, the ConnectionRetryNotice instance.
                    V.e4_2.b(Localizer.localized("Не удалось отправить сообщение", "Message not sent"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emitted by index 17, the UndoWarningNotice instance.
                    V.e4_2.b(Localizer.localized("Проверьте подключение. Сообщение и вложения сохранены.", "Check your connection. The message and attachments are still ready to send."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emitted by index 18, the DeleteMessageDialog instance.
                    V.e4_2.b(Localizer.localized("Это действие нельзя отменить.", "This action cannot be undone."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emitted by index 20, the ReportReasonField instance.
                    V.e4_2.b(Localizer.localized("Удалить сообщение?", "Delete message?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Same null-label shape as case 9, but with 12 as the second argument, 0L for
                    // the color, and the value from a.a_2.i().
                    V.X1_2.a(48, 12, 0L, composer, null, null, a.a_2.i());
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emitted by index 22, the BlockMemberNotice instance.
                    V.e4_2.b(Localizer.localized("Причина жалобы", "Reason for the report"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emitted by index 23, the MinistryDeleteDialog instance.
                    V.e4_2.b(Localizer.localized("Пожаловаться", "Report"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emitted by index 24, the DeleteCommentDialog instance. The arrows in the
                    // settings path are plain characters in the string and are passed unchanged.
                    V.e4_2.b(Localizer.localized("Вы больше не увидите сообщений и публикаций этого человека. Разблокировать можно в Настройках → Профиль → Скрытые участники.", "You won't see this person's messages or posts any more. You can unblock them in Settings → Profile → Hidden members."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 25:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Same shape as case 21, with the value from E6.d_2.p(). This is the
                    // AllMinistriesDialog instance, and it has no text label.
                    V.X1_2.a(48, 12, 0L, composer, null, null, E6.d_2.p());
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Изменить", "Edit"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // This is the only case whose text call passes a color. It reads the current
                    // ColorScheme from the composition local V.W_2.a through consume, so it must
                    // run during composition, and the cast fails if that local holds anything
                    // other than a material3 ColorScheme.
                    String deleteLabel = Localizer.localized("Удалить", "Delete");
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = V.W_2.a;
                    Object colors = ((androidx.compose.runtime.Composer) composer).consume(colorsLocal);
                    // The third argument is the color taken from the scheme by V.VKt.getW instead
                    // of 0L, and the final value is 262138 rather than the 262142 used by the
                    // other text cases.
                    V.e4_2.b(deleteLabel, null, V.VKt.getW((androidx.compose.material3.ColorScheme) colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Emitted by index 28, the MinistryFilterDialog instance.
                    V.e4_2.b(Localizer.localized("Удалить комментарий?", "Delete comment?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            // Covers index 29 (ServiceListDialog) and any other value outside 0 to 28, including
            // negative ones, so an unknown index still emits this label instead of throwing.
            default:
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    V.e4_2.b(Localizer.localized("Все служения", "All ministries"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
