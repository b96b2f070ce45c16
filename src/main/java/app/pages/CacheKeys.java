/*
 * Holds three composable lambda slots as static constants. Each wraps a lambda from
 * AdminScreenContent or DialogContentLambda and is created once under its own fixed integer key,
 * with false as the second argument, so every use shares the same instance.
 */
package app.pages;

public abstract class CacheKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda youthPolicySlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(420660153, false, AdminScreenContent.youthPolicyNotice);
    public static final androidx.compose.runtime.internal.ComposableLambda roleDialogSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1745906710, false, DialogContentLambda.roleDialogLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda cancelDeleteSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1774274665, false, AdminScreenContent.cancelDeleteButton);
}
