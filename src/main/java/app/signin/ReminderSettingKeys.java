/*
 * Eight static ContentSlot constants with reminder-named fields, each built once at class load
 * from a ButtonVariant or ContactFormContent member, false and a fixed integer.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class ReminderSettingKeys {
    /**
     * Content comes from the member passed in, not the field name; for example, reminderOnSetting
     * holds ButtonVariant.turnDownButton.
     */
    public static final ContentSlot reminderOnSetting = new ContentSlot(ButtonVariant.turnDownButton, false, -2142476464);
    public static final ContentSlot reminderTimeSetting = new ContentSlot(ButtonVariant.confirmButton, false, -770710706);
    /**
     * Most slots from here on use ContactFormContent members; reminderLabelSetting uses
     * ButtonVariant again.
     */
    public static final ContentSlot reminderDaysSetting = new ContentSlot(ContactFormContent.pageTitle, false, 1279354369);
    public static final ContentSlot reminderSoundSetting = new ContentSlot(ContactFormContent.someoneElseLabel, false, -604116954);
    public static final ContentSlot reminderRepeatSetting = new ContentSlot(ContactFormContent.membersList, false, -883607485);
    public static final ContentSlot reminderSnoozeSetting = new ContentSlot(ContactFormContent.dismissHandler, false, -2063022657);
    public static final ContentSlot reminderLabelSetting = new ContentSlot(ButtonVariant.cancelSecondButton, false, -169991490);
    public static final ContentSlot reminderPriorySetting = new ContentSlot(ContactFormContent.memberNameLabel, false, -747166508);
}
