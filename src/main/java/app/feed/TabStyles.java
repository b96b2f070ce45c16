package app.feed;

public abstract class TabStyles {
    public static final h0.c_2 active;
    public static final h0.c_2 inactive;

    static {
        active = new h0.c_2(ReportScreenContent.tabActive, false, -1983276807);
        new h0.c_2(ReportScreenContent.tabExtra, false, -950370892);
        inactive = new h0.c_2(ReportScreenContent.actionsContent, false, -289765324);
    }
}
