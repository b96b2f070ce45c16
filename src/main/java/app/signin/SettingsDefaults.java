/*
 * A single static ContentSlot wrapping ButtonVariant.signOutButton, built once at class load.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class SettingsDefaults {
    public static final ContentSlot defaultSetting = new ContentSlot(ButtonVariant.signOutButton, false, 1999942364);
}
