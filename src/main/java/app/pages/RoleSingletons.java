/*
 * Holds six shared composable blocks built once at class load. Four wrap AdminScreenContent link,
 * dialog and head-admin buttons, and two wrap PageActionLambda slots, each under a fixed key.
 */
package app.pages;

public abstract class RoleSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda roleLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-595065248, false, AdminScreenContent.removeLinkButton);
    public static final androidx.compose.runtime.internal.ComposableLambda roleLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2082461598, false, AdminScreenContent.cancelDialogButton);
    /**
     * roleLambdaC wraps Slot22 and roleLambdaF wraps Slot21, so slot numbers fall as letters rise;
     * when tracing content, look up the slot rather than the letter.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda roleLambdaC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-939020584, false, PageActionLambda.Slot22);
    public static final androidx.compose.runtime.internal.ComposableLambda roleLambdaD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1543170964, false, AdminScreenContent.makeHeadAdminButton);
    public static final androidx.compose.runtime.internal.ComposableLambda roleLambdaE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1594264042, false, AdminScreenContent.cancelLinkButton);
    public static final androidx.compose.runtime.internal.ComposableLambda roleLambdaF = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-689561060, false, PageActionLambda.Slot21);
}
