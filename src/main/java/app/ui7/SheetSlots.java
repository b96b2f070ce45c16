/*
 * Builds two ContentSlot constants once in the static initializer, each with the flag false and a
 * fixed int: one over ChurchComposables.CancelSheetButton and one over
 * PostScreenContent.psalmTitleDialog.
 */
package app.ui7;

import ui.slot.ContentSlot;

// Composable content slots created once and shared.
public abstract class SheetSlots {
    public static final ContentSlot cancelSheetButtonSlot;
    public static final ContentSlot psalmTitleDialogSlot;

    static {
        ChurchComposables content = ChurchComposables.CancelSheetButton;
        cancelSheetButtonSlot = new ContentSlot(content, false, 77010987);
        PostScreenContent content2 = PostScreenContent.psalmTitleDialog;
        psalmTitleDialogSlot = new ContentSlot(content2, false, 775903571);
    }
}
