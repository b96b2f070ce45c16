/*
 * Builds ten ContentSlot constants in the static initializer. Each pairs one member of
 * PostScreenContent or ChurchComposables with the flag false and a fixed int, five from each
 * source.
 */
package app.ui7;

import ui.slot.ContentSlot;

// Composable content slots created once and shared.
public abstract class FileSlots {
    /**
     * Callers read these static fields directly; the abstract class has no instance members and
     * serves only as their holder.
     */
    public static final ContentSlot backButtonAltSlot;
    public static final ContentSlot addFilesButtonSlot;
    public static final ContentSlot actionsMenuAltSlot;
    public static final ContentSlot cancelTextButtonSlot;
    public static final ContentSlot renameButtonSlot;
    public static final ContentSlot cancelLinkButtonSlot;
    public static final ContentSlot renameFileDialogSlot;
    public static final ContentSlot deleteLinkButtonSlot;
    public static final ContentSlot cancelPromptButtonSlot;
    public static final ContentSlot deleteFileDialogSlot;

    static {
        // This block runs once, when the JVM initializes the class, so each slot is created a
        // single time and every read returns that same instance.
        PostScreenContent content = PostScreenContent.backButtonAlt;
        backButtonAltSlot = new ContentSlot(content, false, -541356275);
        PostScreenContent content2 = PostScreenContent.addFilesButton;
        addFilesButtonSlot = new ContentSlot(content2, false, 1314157317);
        PostScreenContent content3 = PostScreenContent.actionsMenuAlt;
        actionsMenuAltSlot = new ContentSlot(content3, false, -379945527);
        ChurchComposables content4 = ChurchComposables.CancelTextButton;
        cancelTextButtonSlot = new ContentSlot(content4, false, -158208569);
        ChurchComposables content5 = ChurchComposables.RenameButton;
        renameButtonSlot = new ContentSlot(content5, false, -1205566210);
        ChurchComposables content6 = ChurchComposables.CancelLinkButton;
        cancelLinkButtonSlot = new ContentSlot(content6, false, -1213565184);
        // The two dialog slots wrap PostScreenContent members, while the rename, cancel and delete
        // link button slots around them wrap ChurchComposables members.
        PostScreenContent content7 = PostScreenContent.renameFileDialog;
        renameFileDialogSlot = new ContentSlot(content7, false, -1520877435);
        ChurchComposables content8 = ChurchComposables.DeleteLinkButton;
        deleteLinkButtonSlot = new ContentSlot(content8, false, 1906383551);
        ChurchComposables content9 = ChurchComposables.CancelPromptButton;
        cancelPromptButtonSlot = new ContentSlot(content9, false, 1898384577);
        PostScreenContent content10 = PostScreenContent.deleteFileDialog;
        deleteFileDialogSlot = new ContentSlot(content10, false, 1591072326);
    }
}
