/*
 * Holds four ContentSlot instances created at class initialization. They wrap two ScreenContent
 * entries and two ContentFactory entries, each with a false flag and a fixed integer key.
 */
package app.ui7;

import ui.slot.ContentSlot;

public abstract class SettingsComposables {
    public static final ContentSlot menuComposable;
    public static final ContentSlot listComposable;
    public static final ContentSlot headerComposable;
    public static final ContentSlot footerComposable;

    static {
        ScreenContent rejectButton = ScreenContent.RejectButton;
        // menuComposable wraps the RejectButton entry and listComposable the ApproveButton entry,
        // so the names differ from the contents.
        menuComposable = new ContentSlot(rejectButton, false, 1654816139);
        ScreenContent approveButton = ScreenContent.ApproveButton;
        listComposable = new ContentSlot(approveButton, false, -502670988);
        ContentFactory privacyPolicyAction = ContentFactory.PrivacyPolicyAction;
        headerComposable = new ContentSlot(privacyPolicyAction, false, -2056789422);
        ContentFactory settingsSheetContent = ContentFactory.SettingsSheetContent;
        footerComposable = new ContentSlot(settingsSheetContent, false, 803311589);
    }
}
