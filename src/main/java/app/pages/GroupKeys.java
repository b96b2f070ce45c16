package app.pages;

/**
 * Single static slot built at class load, pairing the default dialog lambda with a fixed integer
 * key.
 */
public abstract class GroupKeys {
    public static final h0.c_2 defaultSlot = new h0.c_2(DialogContentLambda.defaultLambda, false, 1706006780);
}
