package app.church.ui3;

/**
 * Both pair specs come from SpecKind and are built once at class initialization.
 */
public abstract class PairSpecs {
    public static final h0.c_2 pairFirstSpec;
    public static final h0.c_2 pairSecondSpec;

    static {
        SpecKind pairFirstKind = SpecKind.pairFirst;
        pairFirstSpec = new h0.c_2(pairFirstKind, false, 1120929281);
        SpecKind pairSecondKind = SpecKind.pairSecond;
        pairSecondSpec = new h0.c_2(pairSecondKind, false, 1675793980);
    }
}
