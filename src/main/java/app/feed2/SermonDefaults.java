package app.feed2;

public abstract class SermonDefaults {
    public static final h0.c_2 DefaultSpec;

    static {
        SpecContent specContent = SpecContent.DEFAULT;
        // Single shared instance built with SpecContent.DEFAULT during class initialisation.
        DefaultSpec = new h0.c_2(specContent, false, -817514535);
    }
}
