package app.feed;

public abstract class DefaultStyles {
    /**
     * Created once at class initialization and shared by every reference.
     */
    public static final h0.c_2 DEFAULT = new h0.c_2(ReportScreenContent.closeAction, false, -1252733562);
}
