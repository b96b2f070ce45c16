/*
 * Holds one static composable lambda slot that wraps DialogContentLambda.defaultLambda under a
 * fixed integer key.
 */
package app.pages;

public abstract class GroupKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1706006780, false, DialogContentLambda.defaultLambda);
}
