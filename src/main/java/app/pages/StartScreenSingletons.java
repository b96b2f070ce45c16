/*
 * Holds one shared composable block, addPersonLambda, built at class load around
 * AdminScreenContent.removeButton.
 */
package app.pages;

public abstract class StartScreenSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda addPersonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(382558888, false, AdminScreenContent.removeButton);
}
