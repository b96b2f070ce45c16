/*
 * Shares one composable lambda, built once at class load around ReportScreenContent.closeAction.
 */
package app.feed;

public abstract class DefaultStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1252733562, false, ReportScreenContent.closeAction);
}
