/*
 * Holds a fixed set of ContentSlot constants, each wrapping one lambda from DialogContentLambda,
 * ButtonLambdas or SubcomposeSlotRenderer together with false and a fixed integer. They are
 * created once when the class is initialised, and the same instances are reused wherever a field
 * is read.
 */
package app.ui7;

import ui.slot.ContentSlot;

/**
 * Declared abstract with only static fields, so it serves as a holder and is never instantiated
 * itself.
 */
public abstract class MotionTokens {
    public static final ContentSlot tokenA = new ContentSlot(DialogContentLambda.BackActionTop, false, 314381065);
    public static final ContentSlot tokenB = new ContentSlot(ButtonLambdas.newGroupButton, false, 1465060621);
    public static final ContentSlot tokenC = new ContentSlot(DialogContentLambda.GroupEditDialog, false, -116724040);
    public static final ContentSlot tokenD = new ContentSlot(ButtonLambdas.deleteButton, false, -453867843);
    public static final ContentSlot tokenE = new ContentSlot(ButtonLambdas.cancelTextButton, false, 1742355451);
    public static final ContentSlot tokenF = new ContentSlot(DialogContentLambda.GroupDeleteDialog, false, -2008095594);
    public static final ContentSlot tokenG = new ContentSlot(ButtonLambdas.saveButton, false, -1440492191);
    public static final ContentSlot tokenH = new ContentSlot(ButtonLambdas.cancelButton, false, 1531296159);
    /**
     * This entry and the next use SubcomposeSlotRenderer's image-error and image-loading
     * constants; the rest use dialog and button lambdas.
     */
    public static final ContentSlot tokenI = new ContentSlot(SubcomposeSlotRenderer.VARIANT_IMAGE_ERROR, false, -105164004);
    public static final ContentSlot tokenJ = new ContentSlot(SubcomposeSlotRenderer.VARIANT_IMAGE_LOADING, false, 818850854);
    public static final ContentSlot tokenK = new ContentSlot(DialogContentLambda.GroupNameDialog, false, -1534552759);
    public static final ContentSlot tokenL = new ContentSlot(DialogContentLambda.GroupDescriptionDialog, false, -2030110926);
    public static final ContentSlot tokenM = new ContentSlot(ButtonLambdas.deleteGroupButton, false, 515396020);
}
