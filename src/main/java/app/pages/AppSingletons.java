/*
 * Holds ten ready-made composable content blocks as static final fields. Each is built once at
 * class load by ComposableLambdaKt.composableLambdaInstance from a fixed integer key, the flag
 * false, and an existing function object from PageActionLambda, AdminScreenContent or
 * DialogContentLambda. Every read returns the same instance, so callers can pass these fields to
 * composables without making a new lambda on each recomposition.
 */
package app.pages;

public abstract class AppSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1550742152, false, PageActionLambda.Slot27);
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1865835042, false, PageActionLambda.Slot26);
    /**
     * appLambdaC is the last content argument that SettingsSheetLambda passes to V.z3_2.k, next to
     * the ClearSelectionAction it remembers.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-463224613, false, AdminScreenContent.makeHeadAdminLink);
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-373164323, false, AdminScreenContent.cancelOutlinedButton);
    /**
     * Letters do not follow slot order: A wraps Slot27, B Slot26, E Slot29, I Slot25 and J Slot28.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(187008355, false, PageActionLambda.Slot29);
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaF = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(383153344, false, AdminScreenContent.deleteButton);
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaG = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-46504962, false, AdminScreenContent.cancelSheetButton);
    /**
     * appLambdaH wraps the kind-0 DialogContentLambda, which passes the localized delete-role
     * question to V.e4_2.b.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaH = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(78650777, false, DialogContentLambda.deleteRoleLambda);
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaI = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-136178376, false, PageActionLambda.Slot25);
    public static final androidx.compose.runtime.internal.ComposableLambda appLambdaJ = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1670830093, false, PageActionLambda.Slot28);
}
