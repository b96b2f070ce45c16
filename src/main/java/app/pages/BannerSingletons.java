package app.pages;

public abstract class BannerSingletons {
    /**
     * Created once when the class loads; every reader shares this instance.
     */
    public static final h0.c_2 bannerLambda = new h0.c_2(PageActionLambda.Slot17, false, -1243871184);
}
