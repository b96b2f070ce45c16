/*
 * Holds four shared composable blocks built once at class load. Two wrap AdminScreenContent
 * buttons and two wrap PageActionLambda slots, each under a fixed key.
 */
package app.pages;

public abstract class MainScreenSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda mainLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1228802396, false, AdminScreenContent.doneButton);
    /**
     * mainLambdaB wraps Slot5 and mainLambdaC wraps Slot4, so letter order runs against slot
     * order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda mainLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1028925482, false, PageActionLambda.Slot5);
    public static final androidx.compose.runtime.internal.ComposableLambda mainLambdaC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1224359981, false, PageActionLambda.Slot4);
    public static final androidx.compose.runtime.internal.ComposableLambda mainLambdaD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1954644176, false, AdminScreenContent.addFormButton);
}
