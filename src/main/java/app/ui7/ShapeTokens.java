/*
 * Holds two shared ContentSlot constants built from SubcomposeSlotRenderer's image-success and
 * image-empty lambdas, created once at class initialisation.
 */
package app.ui7;

import ui.slot.ContentSlot;

public abstract class ShapeTokens {
    public static final ContentSlot tokenA = new ContentSlot(SubcomposeSlotRenderer.VARIANT_IMAGE_SUCCESS, false, -1781983295);
    public static final ContentSlot tokenB = new ContentSlot(SubcomposeSlotRenderer.VARIANT_IMAGE_EMPTY, false, 751720951);
}
