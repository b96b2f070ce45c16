package app.donate;

public abstract class LambdaCache {
    /**
     * Wraps each shared label lambda once, so every use gets the same instance with its fixed key.
     */
    public static final h0.c_2 toggleOffCache = new h0.c_2(
            AmountLabelLambda.otherAmountLabel, false, -2005269223);

    public static final h0.c_2 toggleOnCache = new h0.c_2(
            AmountLabelLambda.currencySymbol, false, 872080360);
}
