/*
 * Builds nine ContentSlot constants once in the static initializer, each with the flag false and a
 * fixed int. Two come from PostScreenContent: the back button and the delete-account dialog. Seven
 * come from ChurchComposables buttons and text.
 */
package app.ui7;

import ui.slot.ContentSlot;

// Composable content slots created once and shared.
public abstract class ProfileSlots {
    /**
     * Every field is final and set only in the static block, so all readers share one instance per
     * slot.
     */
    public static final ContentSlot backButtonSlot;
    public static final ContentSlot saveProfileButtonSlot;
    public static final ContentSlot updatePasswordButtonSlot;
    public static final ContentSlot unhideButtonSlot;
    public static final ContentSlot deleteAccountButtonSlot;
    public static final ContentSlot deletePermanentlyButtonSlot;
    public static final ContentSlot cancelActionButtonSlot;
    public static final ContentSlot deleteAccountDialogSlot;
    public static final ContentSlot noPasswordTextSlot;

    static {
        // backButtonSlot wraps PostScreenContent.backButton, a different member from the
        // backButtonAlt used by FileSlots.backButtonAltSlot.
        PostScreenContent content = PostScreenContent.backButton;
        backButtonSlot = new ContentSlot(content, false, -889230809);
        ChurchComposables content2 = ChurchComposables.SaveProfileButton;
        saveProfileButtonSlot = new ContentSlot(content2, false, -1255933831);
        ChurchComposables content3 = ChurchComposables.UpdatePasswordButton;
        updatePasswordButtonSlot = new ContentSlot(content3, false, -1016775454);
        ChurchComposables content4 = ChurchComposables.UnhideButton;
        unhideButtonSlot = new ContentSlot(content4, false, 680495639);
        // deleteAccountButtonSlot and deletePermanentlyButtonSlot wrap two separate
        // ChurchComposables members, DeleteAccountButton and DeletePermanentlyButton.
        ChurchComposables content5 = ChurchComposables.DeleteAccountButton;
        deleteAccountButtonSlot = new ContentSlot(content5, false, 434477239);
        ChurchComposables content6 = ChurchComposables.DeletePermanentlyButton;
        deletePermanentlyButtonSlot = new ContentSlot(content6, false, -18050542);
        ChurchComposables content7 = ChurchComposables.CancelActionButton;
        cancelActionButtonSlot = new ContentSlot(content7, false, 1835458964);
        // deleteAccountDialogSlot is the second and last slot here built from PostScreenContent.
        PostScreenContent content8 = PostScreenContent.deleteAccountDialog;
        deleteAccountDialogSlot = new ContentSlot(content8, false, -595004199);
        ChurchComposables content9 = ChurchComposables.NoPasswordText;
        noPasswordTextSlot = new ContentSlot(content9, false, 1599064781);
    }
}
