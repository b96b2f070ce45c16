/*
 * Builds twenty-four ContentSlot constants once in the static initializer. Each pairs one member
 * of PostScreenContent, ScreenContent or ChurchComposables with the flag false and a fixed int.
 * Twelve wrap ScreenContent members, nine wrap PostScreenContent members and three wrap
 * ChurchComposables members.
 */
package app.ui7;

import ui.slot.ContentSlot;

// Composable content slots created once and shared.
public abstract class PostActionSlots {
    /**
     * Each field is final and assigned only in the static block, so reads return the same shared
     * slot for the life of the class.
     */
    public static final ContentSlot postActionsPanelSlot;
    public static final ContentSlot copyTextItemSlot;
    public static final ContentSlot trailingDeleteItemSlot;
    public static final ContentSlot shareTextSlot;
    public static final ContentSlot confirmTrailingSlot;
    public static final ContentSlot editTextSlot;
    public static final ContentSlot alternatePanelSlot;
    public static final ContentSlot deleteIconSlot;
    public static final ContentSlot deleteAsAdminItemSlot;
    public static final ContentSlot selectionPanelSlot;
    public static final ContentSlot modeIconSlot;
    public static final ContentSlot alreadyReportedDialogSlot;
    public static final ContentSlot hidePostsDialogSlot;
    public static final ContentSlot reportTextSlot;
    public static final ContentSlot defaultPanelSlot;
    public static final ContentSlot moderationDialogSlot;
    public static final ContentSlot selectionPanelAltSlot;
    public static final ContentSlot deleteAsAdminButtonSlot;
    public static final ContentSlot deleteContentSlot;
    public static final ContentSlot cancelDialogButtonSlot;
    public static final ContentSlot titleTextSlot;
    public static final ContentSlot deleteButtonSlot;
    public static final ContentSlot cancelButtonSlot;
    public static final ContentSlot secondaryPanelSlot;

    static {
        // Panel slots such as this one wrap PostScreenContent members, while the item and text
        // slots that follow wrap ScreenContent members.
        PostScreenContent content = PostScreenContent.postActionsPanel;
        postActionsPanelSlot = new ContentSlot(content, false, 502119988);
        ScreenContent content2 = ScreenContent.CopyTextItem;
        copyTextItemSlot = new ContentSlot(content2, false, -42790737);
        ScreenContent content3 = ScreenContent.TrailingDeleteItem;
        trailingDeleteItemSlot = new ContentSlot(content3, false, -117062606);
        ScreenContent content4 = ScreenContent.ShareText;
        shareTextSlot = new ContentSlot(content4, false, -1911401000);
        ScreenContent content5 = ScreenContent.ConfirmTrailing;
        confirmTrailingSlot = new ContentSlot(content5, false, -272223077);
        ScreenContent content6 = ScreenContent.EditText;
        editTextSlot = new ContentSlot(content6, false, -1784721868);
        PostScreenContent content7 = PostScreenContent.alternatePanel;
        alternatePanelSlot = new ContentSlot(content7, false, -592070153);
        ScreenContent content8 = ScreenContent.DeleteIcon;
        deleteIconSlot = new ContentSlot(content8, false, -1471351779);
        ScreenContent content9 = ScreenContent.DeleteAsAdminItem;
        // deleteAsAdminItemSlot and deleteAsAdminButtonSlot wrap two different ScreenContent
        // members, DeleteAsAdminItem and DeleteAsAdminButton.
        deleteAsAdminItemSlot = new ContentSlot(content9, false, -2089321696);
        PostScreenContent content10 = PostScreenContent.selectionPanel;
        selectionPanelSlot = new ContentSlot(content10, false, 1242965264);
        // The wrapped ScreenContent member is itself named ModeIconSlot; only the field here is
        // the ContentSlot.
        ScreenContent content11 = ScreenContent.ModeIconSlot;
        modeIconSlot = new ContentSlot(content11, false, -1515053613);
        // The dialog slots alreadyReportedDialogSlot, hidePostsDialogSlot and moderationDialogSlot
        // all wrap PostScreenContent members.
        PostScreenContent content12 = PostScreenContent.alreadyReportedDialog;
        alreadyReportedDialogSlot = new ContentSlot(content12, false, 620635129);
        PostScreenContent content13 = PostScreenContent.hidePostsDialog;
        hidePostsDialogSlot = new ContentSlot(content13, false, 159315964);
        ScreenContent content14 = ScreenContent.ReportText;
        reportTextSlot = new ContentSlot(content14, false, -2014359152);
        PostScreenContent content15 = PostScreenContent.defaultPanel;
        defaultPanelSlot = new ContentSlot(content15, false, -477410733);
        PostScreenContent content16 = PostScreenContent.moderationDialog;
        moderationDialogSlot = new ContentSlot(content16, false, -869972451);
        PostScreenContent content17 = PostScreenContent.selectionPanelAlt;
        selectionPanelAltSlot = new ContentSlot(content17, false, 1821131621);
        ScreenContent content18 = ScreenContent.DeleteAsAdminButton;
        deleteAsAdminButtonSlot = new ContentSlot(content18, false, -369027642);
        ScreenContent content19 = ScreenContent.DeleteContent;
        deleteContentSlot = new ContentSlot(content19, false, -1532631031);
        // cancelDialogButtonSlot, deleteButtonSlot and cancelButtonSlot are the only slots in this
        // class built from ChurchComposables.
        ChurchComposables content20 = ChurchComposables.CancelDialogButton;
        cancelDialogButtonSlot = new ContentSlot(content20, false, 1238284614);
        ScreenContent content21 = ScreenContent.TitleText;
        titleTextSlot = new ContentSlot(content21, false, -1143301665);
        ChurchComposables content22 = ChurchComposables.DeleteButton;
        // This deleteButtonSlot wraps ChurchComposables.DeleteButton. PrayerRequestSlots has a
        // field of the same name that wraps PostScreenContent.deleteButton, so refer to either by
        // its class.
        deleteButtonSlot = new ContentSlot(content22, false, 381407677);
        ChurchComposables content23 = ChurchComposables.CancelButton;
        cancelButtonSlot = new ContentSlot(content23, false, -1584579077);
        // secondaryPanelSlot wraps PostScreenContent.deletePostDialog, so its field name does not
        // show which content it holds; go by the member passed here.
        PostScreenContent content24 = PostScreenContent.deletePostDialog;
        secondaryPanelSlot = new ContentSlot(content24, false, 894562326);
    }
}
