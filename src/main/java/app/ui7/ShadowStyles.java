/*
 * Keeps one composable lambda over ContentFactory.StartConversationPrompt, created once when the
 * class loads.
 */
package app.ui7;

public abstract class ShadowStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda shadowStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-769577244, false, ContentFactory.StartConversationPrompt);
}
