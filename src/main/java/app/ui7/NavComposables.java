/*
 * Holds four ContentSlot instances built once when the class initializes. Each wraps a
 * ScreenContent or ContentFactory entry with a false flag and its own fixed integer key.
 */
package app.ui7;

import ui.slot.ContentSlot;

public abstract class NavComposables {
    public static final ContentSlot fadeComposable;
    public static final ContentSlot slideComposable;
    public static final ContentSlot scaleComposable;
    public static final ContentSlot crossfadeComposable;

    static {
        ScreenContent languagePicker = ScreenContent.LanguagePicker;
        // fadeComposable holds the LanguagePicker entry, so the field names do not describe what
        // each slot wraps.
        fadeComposable = new ContentSlot(languagePicker, false, -1293614375);
        ScreenContent themePicker = ScreenContent.ThemePicker;
        slideComposable = new ContentSlot(themePicker, false, -1136426992);
        ScreenContent motionPicker = ScreenContent.MotionPicker;
        scaleComposable = new ContentSlot(motionPicker, false, -9423023);
        ContentFactory meCardContent = ContentFactory.MeCardContent;
        crossfadeComposable = new ContentSlot(meCardContent, false, -1912224299);
    }
}
