/*
 * Holds one ContentSlot, built at class initialization, that wraps the ScreenContent
 * ProfileEditorBody entry.
 */
package app.ui7;

import ui.slot.ContentSlot;

public abstract class StarIconCache {
    public static final ContentSlot starComposable;

    static {
        ScreenContent profileEditorBody = ScreenContent.ProfileEditorBody;
        starComposable = new ContentSlot(profileEditorBody, false, -1981335979);
    }
}
