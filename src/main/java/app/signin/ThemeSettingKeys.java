/*
 * Three static ContentSlot constants, built once at class load, each wrapping a ContactFormContent
 * member with false and a fixed integer.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class ThemeSettingKeys {
    public static final ContentSlot lightThemeSetting = new ContentSlot(ContactFormContent.closeHandler, false, -1081930622);
    public static final ContentSlot darkThemeSetting = new ContentSlot(ContactFormContent.previewNotice, false, 338626207);
    public static final ContentSlot systemThemeSetting = new ContentSlot(ContactFormContent.fallbackNotice, false, 812145150);
}
