package app.church.ui3;

/**
 * Single vote text spec from SpecSlot, built once.
 */
public abstract class TextSpecs {
    public static final h0.c_2 voteTextSpec;

    static {
        SpecSlot voteTextSlot = SpecSlot.voteText;
        voteTextSpec = new h0.c_2(voteTextSlot, false, -1039694190);
    }
}
