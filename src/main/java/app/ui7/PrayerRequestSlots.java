/*
 * Builds seventeen ContentSlot constants once in the static initializer. Each pairs one member of
 * PostScreenContent or ChurchComposables with the flag false and a fixed int. Eleven wrap
 * PostScreenContent members, mostly dialogs and panels. Six wrap ChurchComposables members, such
 * as the buttons, the keyed item and the empty-list text.
 */
package app.ui7;

import ui.slot.ContentSlot;

// Composable content slots created once and shared.
public abstract class PrayerRequestSlots {
    /**
     * Fields are final and set only in the static block, so every read returns the same slot
     * instance.
     */
    public static final ContentSlot showAnsweredDialogSlot;
    public static final ContentSlot keyedItemSlot;
    public static final ContentSlot emptyPrayerRequestsTextSlot;
    public static final ContentSlot answeredButtonSlot;
    public static final ContentSlot requestDialogSlot;
    public static final ContentSlot requestPanelAltSlot;
    public static final ContentSlot actionsMenuSlot;
    public static final ContentSlot markAnsweredDialogSlot;
    public static final ContentSlot requestPanelSlot;
    public static final ContentSlot deleteButtonSlot;
    public static final ContentSlot deletePostPanelSlot;
    public static final ContentSlot deleteTextButtonSlot;
    public static final ContentSlot cancelOptionButtonSlot;
    public static final ContentSlot deleteRequestDialogSlot;
    public static final ContentSlot nobodyWillSeeDialogSlot;
    public static final ContentSlot prayerDialogSlot;
    public static final ContentSlot sendButtonSlot;

    static {
        PostScreenContent content = PostScreenContent.showAnsweredDialog;
        showAnsweredDialogSlot = new ContentSlot(content, false, -409958842);
        // keyedItemSlot and emptyPrayerRequestsTextSlot wrap ChurchComposables members even though
        // they sit among PostScreenContent dialog slots.
        ChurchComposables content2 = ChurchComposables.KeyedItem;
        keyedItemSlot = new ContentSlot(content2, false, 1288880814);
        ChurchComposables content3 = ChurchComposables.EmptyPrayerRequestsText;
        emptyPrayerRequestsTextSlot = new ContentSlot(content3, false, -1801697371);
        ChurchComposables content4 = ChurchComposables.AnsweredButton;
        answeredButtonSlot = new ContentSlot(content4, false, -579094746);
        PostScreenContent content5 = PostScreenContent.requestDialog;
        requestDialogSlot = new ContentSlot(content5, false, 1745888759);
        PostScreenContent content6 = PostScreenContent.requestPanelAlt;
        requestPanelAltSlot = new ContentSlot(content6, false, 680921528);
        // actionsMenuSlot wraps PostScreenContent.actionsMenu; FileSlots.actionsMenuAltSlot wraps
        // the separate member actionsMenuAlt.
        PostScreenContent content7 = PostScreenContent.actionsMenu;
        actionsMenuSlot = new ContentSlot(content7, false, 1097622445);
        PostScreenContent content8 = PostScreenContent.markAnsweredDialog;
        markAnsweredDialogSlot = new ContentSlot(content8, false, -425593939);
        PostScreenContent content9 = PostScreenContent.requestPanel;
        requestPanelSlot = new ContentSlot(content9, false, -370313680);
        // This deleteButtonSlot wraps PostScreenContent.deleteButton, not the
        // ChurchComposables.DeleteButton used by the field of the same name in PostActionSlots.
        PostScreenContent content10 = PostScreenContent.deleteButton;
        deleteButtonSlot = new ContentSlot(content10, false, -179377432);
        PostScreenContent content11 = PostScreenContent.deletePostPanel;
        deletePostPanelSlot = new ContentSlot(content11, false, -109042389);
        // deleteTextButtonSlot is a separate slot over ChurchComposables.DeleteTextButton,
        // distinct from the PostScreenContent deleteButton slot above.
        ChurchComposables content12 = ChurchComposables.DeleteTextButton;
        deleteTextButtonSlot = new ContentSlot(content12, false, 1095242899);
        ChurchComposables content13 = ChurchComposables.CancelOptionButton;
        cancelOptionButtonSlot = new ContentSlot(content13, false, 1433530449);
        // deleteRequestDialogSlot and deletePostPanelSlot wrap two distinct PostScreenContent
        // members, deleteRequestDialog and deletePostPanel.
        PostScreenContent content14 = PostScreenContent.deleteRequestDialog;
        deleteRequestDialogSlot = new ContentSlot(content14, false, -260794068);
        PostScreenContent content15 = PostScreenContent.nobodyWillSeeDialog;
        nobodyWillSeeDialogSlot = new ContentSlot(content15, false, -91650293);
        // prayerDialogSlot and sendButtonSlot are built last; sendButtonSlot is the sixth and
        // final slot from ChurchComposables.
        PostScreenContent content16 = PostScreenContent.prayerDialog;
        prayerDialogSlot = new ContentSlot(content16, false, 924521261);
        ChurchComposables content17 = ChurchComposables.SendButton;
        sendButtonSlot = new ContentSlot(content17, false, 300417686);
    }
}
