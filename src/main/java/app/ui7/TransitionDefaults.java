/*
 * Keeps one composable lambda over DialogContentLambda.ServiceListDialog, created once when the
 * class loads.
 */
package app.ui7;

public abstract class TransitionDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(740222565, false, DialogContentLambda.ServiceListDialog);
}
