/*
 * Builds two composable lambdas once, when the class is first initialised. primaryKey wraps
 * ButtonContent2.RetryButton and secondaryKey wraps ButtonContent2.ViewsNoticeButton, each under
 * its own fixed integer key, with the tracked argument false.
 */
package app.ui7;

public abstract class StateKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryKey;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryKey;

    static {
        Object buttonContent2 = ButtonContent2.RetryButton;
        primaryKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(860369325, false, buttonContent2);
        Object buttonContent22 = ButtonContent2.ViewsNoticeButton;
        secondaryKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(276072506, false, buttonContent22);
    }
}
