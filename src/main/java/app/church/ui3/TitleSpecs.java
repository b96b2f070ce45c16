package app.church.ui3;

/**
 * Single title spec from SpecSlot, built once at class initialization.
 */
public abstract class TitleSpecs {
    public static final h0.c_2 titleSpec;

    static {
        SpecSlot titleSlot = SpecSlot.title;
        titleSpec = new h0.c_2(titleSlot, false, 1692744184);
    }
}
