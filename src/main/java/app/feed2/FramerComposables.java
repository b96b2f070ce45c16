/*
 * Three static ContentSlot instances, each pairing a lambda with false and a fixed int, created
 * once when the class loads.
 */
package app.feed2;

import ui.slot.ContentSlot;

public abstract class FramerComposables {
    public static final ContentSlot framePreview = new ContentSlot(SubcomposeImageContent.Success, false, -683973268);
    public static final ContentSlot frameBackground = new ContentSlot(FramerHeaderContent.INSTANCE, false, -229764062);
    public static final ContentSlot frameOverlay = new ContentSlot(SubcomposeImageContent.Error, false, 1951863094);
}
