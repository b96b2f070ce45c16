/*
 * Creates one composable lambda when the class loads, with its body taken from
 * ButtonContent2.INSTANCE.getAcceptRulesButtonLabel() at that moment.
 */
package app.ui7;

public abstract class FallbackStateHolder {
    // Composable lambda kept as a singleton.
    public static final androidx.compose.runtime.internal.ComposableLambda fallbackState;

    static {
        fallbackState = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1654034333, false, ButtonContent2.INSTANCE.getAcceptRulesButtonLabel());
    }
}
