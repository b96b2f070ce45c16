/*
 * Holds two shared composable blocks, built once at class load, that wrap
 * AdminScreenContent.cancelButton and AdminScreenContent.okButton under fixed keys.
 */
package app.pages;

public abstract class ListSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda listLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(162126679, false, AdminScreenContent.cancelButton);
    public static final androidx.compose.runtime.internal.ComposableLambda listLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(401715783, false, AdminScreenContent.okButton);
}
