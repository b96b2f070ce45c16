package app.pages;

/**
 * Static slots built once at class load, each pairing a dialog lambda with a fixed integer key.
 */
public abstract class SortKeys {
    public static final h0.c_2 deleteMemberSlot = new h0.c_2(DialogContentLambda.deleteMemberLambda, false, -1176106425);
    public static final h0.c_2 russianSlot = new h0.c_2(DialogContentLambda.russianLambda, false, -1013694433);
    public static final h0.c_2 englishSlot = new h0.c_2(DialogContentLambda.englishLambda, false, 143550984);
}
