package app.feed2;

import ui.slot.ContentSlot;

/**
 * A single static slot wrapping OverlayLambda, created once when the class loads.
 */
public abstract class OverlayComposables {
    public static final ContentSlot overlay = new ContentSlot(OverlayLambda.INSTANCE, false, 2102708731);
}
