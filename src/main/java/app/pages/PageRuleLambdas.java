/*
 * Holds four composable lambdas that are created once, at class initialization, with tracking
 * turned off. pageLambda, postLambda and commentLambda wrap PageActionLambda kinds 1, 2 and 3, and
 * hideLambda wraps AdminScreenContent.loadingState. pageLambda and postLambda draw identical
 * Remove entries under separate keys.
 */
package app.pages;

public abstract class PageRuleLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda pageLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1901815860, false, PageActionLambda.Slot1);
    public static final androidx.compose.runtime.internal.ComposableLambda postLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2050586981, false, PageActionLambda.Slot2);
    public static final androidx.compose.runtime.internal.ComposableLambda commentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(267560843, false, PageActionLambda.Slot3);
    public static final androidx.compose.runtime.internal.ComposableLambda hideLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(801484304, false, AdminScreenContent.loadingState);
}
