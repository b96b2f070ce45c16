package app.ui7;

/**
 * Composable lambda singleton.
 */
public abstract class ToggleHolder {

    /**
     * Wraps the TryAgainButton label (ButtonLambdas.kt) under its own integer key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda notificationsToggle =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1136377425, false, ButtonLambdasKt.getTryAgainButton());
}
