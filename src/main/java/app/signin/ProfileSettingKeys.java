/*
 * Eight static ContentSlot constants, each built once at class load from a ButtonVariant or
 * ContactFormContent member, false and a fixed integer.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class ProfileSettingKeys {
    /**
     * What each constant holds is the member passed in, not its field name; for example,
     * nameSetting holds ButtonVariant.tryAgainButton.
     */
    public static final ContentSlot nameSetting = new ContentSlot(ButtonVariant.tryAgainButton, false, 2135398599);
    public static final ContentSlot birthdaySetting = new ContentSlot(ButtonVariant.unlinkTextButton, false, 783883647);
    public static final ContentSlot addressSetting = new ContentSlot(ButtonVariant.linkButton, false, 1837846410);
    public static final ContentSlot zipSetting = new ContentSlot(ButtonVariant.doneButton, false, -1902784248);
    public static final ContentSlot genderSetting = new ContentSlot(ButtonVariant.unlinkButton, false, 302459436);
    public static final ContentSlot countrySetting = new ContentSlot(ButtonVariant.cancelAltButton, false, -242413138);
    /**
     * The last two take their content from ContactFormContent instead of ButtonVariant.
     */
    public static final ContentSlot languageSetting = new ContentSlot(ContactFormContent.unlinkGoogleDialog, false, 71442675);
    public static final ContentSlot timezoneSetting = new ContentSlot(ContactFormContent.googleWarning, false, -200993612);
}
