/*
 * Turns a server denial code into localized text, and is used through the single INSTANCE. Each
 * Localizer.localized call gets Russian text first and English second. text looks the code up in a
 * string switch and returns null for null or unmatched codes, so callers must handle null. Three
 * codes hand off to shared methods: notViewableText, youthPagesOnlyText and
 * UiStrings.youthDmClosedText. The same wording therefore appears wherever those methods are also
 * called directly.
 */
package com.bribero.church.data;

/** Plain-language text for the server's denial codes. */
public final class DenialMessages {
    public static final int $stable = 0;
    /**
     * Code strings exposed for callers to compare against; text matches the codes as literal
     * strings, not through these fields.
     */
    public static final String DENIED_SEE = "denied:see";
    public static final String VIEW_AS_HEAD_ONLY = "view_as:head_admin_only";
    public static final String VIEW_AS_NOT_HERE = "view_as:not_here";
    public static final String VIEW_AS_READ_ONLY = "view_as:read_only";
    public static final String YOUTH_DM = "safety:youth_dm";
    public static final String YOUTH_PAGE = "safety:youth_page";
    public static final DenialMessages INSTANCE = new DenialMessages();

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private DenialMessages() {}

    /**
     * Also returned by text for "view_as:not_here", so changing it changes both places.
     */
    public final String notViewableText() {
        return Localizer.localized("Это нельзя посмотреть как другой человек.",
                "This can't be viewed as someone else.");
    }

    /** The text for a denial code, or null when the code is unknown or missing. */
    public final String text(String code) {
        // Null is checked first because switching on a null String throws NullPointerException.
        if (code != null) {
            // The switch compares the whole code exactly and is case-sensitive, so "undo:Expired"
            // or a code with spaces falls through to null.
            switch (code) {
                case "guard:not_on_head_admin":
                    return Localizer.localized("Нельзя для главного администратора.",
                            "Not for a head admin.");
                case "view_as:read_only":
                    return Localizer.localized("Только просмотр.",
                            "Look only.");
                case "view_as:not_here":
                    return notViewableText();
                case "safety:self_youth":
                    return Localizer.localized("Добавить себя в «Молодёжь» нельзя.",
                            "You can't add yourself to Youth.");
                case "guard:is_manager":
                    return Localizer.localized("Сначала уберите из управляющих.",
                            "Remove them from managers first.");
                case "safety:youth_page":
                    return youthPagesOnlyText();
                case "safety:admin_youth":
                    return Localizer.localized("Админа в «Молодёжь» добавляет главный администратор.",
                            "A head admin adds an admin to Youth.");
                case "guard:membership":
                    return Localizer.localized("Это даёт участие в группе — меняйте участников роли.",
                            "This comes from being in the group \u2014 change the role's people.");
                case "guard:nobody":
                    return Localizer.localized("Страницу не увидит никто.",
                            "Nobody would see this page.");
                case "guard:everyone":
                    return Localizer.localized("Страница открыта всем — меняйте её уровень.",
                            "This page is open to everyone \u2014 change its level.");
                case "undo:not_undoable":
                    return Localizer.localized("Это нельзя отменить.",
                            "This can't be undone.");
                case "safety:youth_dm":
                    return UiStrings.youthDmClosedText();
                // The 30-day limit appears only in this message; nothing here checks dates.
                case "undo:expired":
                    return Localizer.localized("Прошло больше 30 дней.",
                            "Older than 30 days.");
                case "undo:changed_since":
                    return Localizer.localized("Изменено позже — отменить нельзя.",
                            "Changed since, so it can't be undone.");
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Also returned by text for "safety:youth_page".
     */
    public final String youthPagesOnlyText() {
        return Localizer.localized("Страницы молодёжи — только для молодёжи, её лидеров и главных администраторов.",
                "Youth pages are only for Youth, Youth Leaders and head admins.");
    }
}
