package app.ui7;

/**
 * These are built once at class load, each with its own fixed integer key.
 */
public abstract class PreviewKeys {
    public static final h0.c_2 smallStyle;
    public static final h0.c_2 largeStyle;

    static {
        ScreenContent screenContent5 = ScreenContent.LeadingBoxIcon;
        h0.c_2 contentSlot5 = new h0.c_2(screenContent5, false, -1442897034);
        smallStyle = contentSlot5;
        ScreenContent screenContent6 = ScreenContent.TrailingBoxIcon;
        h0.c_2 contentSlot6 = new h0.c_2(screenContent6, false, 1439157915);
        largeStyle = contentSlot6;
    }
}
