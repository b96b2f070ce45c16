/*
 * Holds five shared composable blocks built once at class load. Each wraps one PageActionLambda
 * slot from Slot11 to Slot15 under its own fixed key, so every read returns the same instance.
 */
package app.pages;

public abstract class FormSingletons {
    /**
     * formLambdaA wraps Slot14, B to D wrap Slot11 to Slot13, and E wraps Slot15, so the letters
     * do not follow slot order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda formLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(28227683, false, PageActionLambda.Slot14);
    public static final androidx.compose.runtime.internal.ComposableLambda formLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-431373819, false, PageActionLambda.Slot11);
    public static final androidx.compose.runtime.internal.ComposableLambda formLambdaC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-99235631, false, PageActionLambda.Slot12);
    public static final androidx.compose.runtime.internal.ComposableLambda formLambdaD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1602379169, false, PageActionLambda.Slot13);
    public static final androidx.compose.runtime.internal.ComposableLambda formLambdaE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(351688182, false, PageActionLambda.Slot15);
}
