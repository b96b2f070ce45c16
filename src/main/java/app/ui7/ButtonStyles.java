/*
 * Keeps one composable lambda over ContentFactory.NoMessagesPlaceholder, created once when the
 * class loads.
 */
package app.ui7;

public abstract class ButtonStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda buttonStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1313858666, false, ContentFactory.NoMessagesPlaceholder);
}
