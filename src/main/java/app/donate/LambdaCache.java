/*
 * Holds two composable lambda singletons that wrap the shared AmountLabelLambda instances under
 * fixed keys: toggleOffCache draws the Other amount label and toggleOnCache draws the dollar sign.
 */
package app.donate;

public abstract class LambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambda toggleOffCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2005269223, false, AmountLabelLambda.otherAmountLabel);

    public static final androidx.compose.runtime.internal.ComposableLambda toggleOnCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(872080360, false, AmountLabelLambda.currencySymbol);
}
