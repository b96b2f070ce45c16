package app.feed;

public abstract class ViewStyles {
    /**
     * Built once at class initialization and shared from then on.
     */
    public static final h0.c_2 small = new h0.c_2(ScreenContent.viewSmall, false, -903925693);
    public static final h0.c_2 medium = new h0.c_2(ScreenContent.viewMedium, false, -1862618900);
    public static final h0.c_2 large = new h0.c_2(ScreenContent.spacerItem, false, 505424360);
}
