/*
 * Holds two shared composable blocks built once at class load, wrapping PageActionLambda.Slot16
 * and AdminScreenContent.changePictureButton under fixed keys.
 */
package app.pages;

public abstract class ToolbarSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda toolbarLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-131457324, false, PageActionLambda.Slot16);
    public static final androidx.compose.runtime.internal.ComposableLambda toolbarLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1281929997, false, AdminScreenContent.changePictureButton);
}
