/*
 * Holds three composable lambdas that are created once, when the class initializes, each under its
 * own fixed key with tracking turned off. adminLambda and managerLambda wrap
 * AdminScreenContent.undoButton and noChangesNotice. removeLambda wraps PageActionLambda.Slot0,
 * which emits SheetContent.placeholder.
 */
package app.pages;

public abstract class ManagerActionLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda adminLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1795851078, false, AdminScreenContent.undoButton);
    public static final androidx.compose.runtime.internal.ComposableLambda managerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-319116641, false, AdminScreenContent.noChangesNotice);
    public static final androidx.compose.runtime.internal.ComposableLambda removeLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1879786759, false, PageActionLambda.Slot0);
}
