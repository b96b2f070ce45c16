package app.feed2;

public abstract class SermonSpecs {
    public static final h0.c_2 SpecA;
    public static final h0.c_2 SpecB;
    public static final h0.c_2 SpecC;
    public static final h0.c_2 SpecD;

    static {
        SpecContent specContent = SpecContent.SPEC_A;
        SpecA = new h0.c_2(specContent, false, -699109997);
        SpecContent specContent2 = SpecContent.SPEC_B;
        SpecB = new h0.c_2(specContent2, false, -1624303286);
        SpecContent specContent3 = SpecContent.SPEC_C;
        SpecC = new h0.c_2(specContent3, false, 728554955);
        SpecContent specContent4 = SpecContent.SPEC_D;
        SpecD = new h0.c_2(specContent4, false, -1720034712);
    }
}
