package app.feed;

/**
 * Built once at class initialization, and every reader shares the same instances.
 */
public abstract class FilterStyles {
    public static final h0.c_2 primary = new h0.c_2(ScreenContent.filterPrimary, false, 580124149);
    public static final h0.c_2 secondary = new h0.c_2(ReportScreenContent.filterSecondary, false, 636196862);
    public static final h0.c_2 tertiary = new h0.c_2(ReportScreenContent.backAction, false, 1900918989);
}
