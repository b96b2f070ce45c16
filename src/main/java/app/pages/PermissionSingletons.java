/*
 * Holds six shared composable blocks built once at class load. Four wrap AdminScreenContent
 * members and two wrap PageActionLambda slots, each under its own fixed key. Because the fields
 * are static final, every reader gets the same instance.
 */
package app.pages;

public abstract class PermissionSingletons {
    /**
     * permissionLambdaA wraps Slot24, while permissionLambdaF, the last field, wraps Slot23.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda permissionLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(821447908, false, PageActionLambda.Slot24);
    public static final androidx.compose.runtime.internal.ComposableLambda permissionLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1757303204, false, AdminScreenContent.noRemovalsNotice);
    /**
     * The outlined and filled restore blocks are separate fields, C and D, and wrap different
     * AdminScreenContent members.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda permissionLambdaC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(496375646, false, AdminScreenContent.restoreOutlinedButton);
    public static final androidx.compose.runtime.internal.ComposableLambda permissionLambdaD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-369155847, false, AdminScreenContent.restoreButton);
    public static final androidx.compose.runtime.internal.ComposableLambda permissionLambdaE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(236618935, false, AdminScreenContent.cancelActionButton);
    public static final androidx.compose.runtime.internal.ComposableLambda permissionLambdaF = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1847112561, false, PageActionLambda.Slot23);
}
