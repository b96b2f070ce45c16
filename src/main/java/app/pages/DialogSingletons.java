/*
 * Holds one shared composable block built at class load around PageActionLambda.Slot10.
 */
package app.pages;

public abstract class DialogSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda dialogLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(563630785, false, PageActionLambda.Slot10);
}
