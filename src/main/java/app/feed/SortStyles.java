package app.feed;

/**
 * Each field is built once at class initialization and then shared.
 */
public abstract class SortStyles {
    public static final h0.c_2 first = new h0.c_2(SortContent.sortFirst, false, -1097886646);
    public static final h0.c_2 second = new h0.c_2(ScreenContent.sortSecond, false, 1435752541);
    public static final h0.c_2 third = new h0.c_2(ScreenContent.retryButton, false, 1841751908);
}
