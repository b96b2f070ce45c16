package app.ui7;

/**
 * These are built once when the class loads. Each pairs a content value with false and its own
 * integer key.
 */
public abstract class StyleTokens {
    public static final h0.c_2 primaryStyle;
    public static final h0.c_2 secondaryStyle;
    public static final h0.c_2 tertiaryStyle;

    static {
        ScreenContent screenContent = ScreenContent.BackButton;
        h0.c_2 contentSlot = new h0.c_2(screenContent, false, -1434824618);
        primaryStyle = contentSlot;
        ChurchComposables churchComposables1 = ChurchComposables.PostItem;
        h0.c_2 contentSlot1 = new h0.c_2(churchComposables1, false, 1550441860);
        secondaryStyle = contentSlot1;
        ChurchComposables churchComposables2 = ChurchComposables.EmptyPostsText;
        h0.c_2 contentSlot2 = new h0.c_2(churchComposables2, false, 257882235);
        tertiaryStyle = contentSlot2;
    }
}
