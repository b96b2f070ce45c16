/*
 * Builds one composable lambda when the class loads and keeps it in a static field, so every
 * caller reuses the instance that wraps LabelComposable.BackButtonWithIcon.
 */
package app.ui7;

public abstract class DefaultStateHolder {
    // Composable lambda kept as a singleton.
    public static final androidx.compose.runtime.internal.ComposableLambda defaultState;

    static {
        defaultState = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2105938192, false, LabelComposable.BackButtonWithIcon);
    }
}
