/*
 * Static ContentSlot constants for sign-out buttons, a cancel button, a sign-out dialog and a
 * password note. Each wraps a ButtonVariant or ContactFormContent member together with false and a
 * fixed integer.
 */
package app.signin;

import ui.slot.ContentSlot;

public abstract class PreferenceKeys {

    /**
     * Each slot is created once when the class loads and is shared by every reader.
     */
    public static final ContentSlot signOutOutlinedButton = new ContentSlot(ButtonVariant.signOutOutlinedButton, false, -777553416);

    public static final ContentSlot signOutIconButton = new ContentSlot(ButtonVariant.signOutIconButton, false, 1691900659);

    public static final ContentSlot cancelDialogButton = new ContentSlot(ButtonVariant.cancelDialogButton, false, 2030188209);

    public static final ContentSlot signOutDialog = new ContentSlot(ContactFormContent.signOutDialog, false, 335863692);

    public static final ContentSlot passwordNote = new ContentSlot(ContactFormContent.passwordNote, false, 505007467);
}
