/*
 * Holds three shared composable blocks, each built once at class load around a PageActionLambda
 * slot under a fixed key.
 */
package app.pages;

public abstract class EditorSingletons {
    /**
     * Letters run opposite to the slots: A wraps Slot20 and C wraps Slot18.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda editorLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1932586960, false, PageActionLambda.Slot20);
    public static final androidx.compose.runtime.internal.ComposableLambda editorLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1753085945, false, PageActionLambda.Slot19);
    public static final androidx.compose.runtime.internal.ComposableLambda editorLambdaC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1221310371, false, PageActionLambda.Slot18);
}
