/*
 * One shared androidx.compose.runtime.internal.ComposableLambda value built once from ScreenContent.RemoveReactionItem.
 */
package app.ui7;


public abstract class PostTheme {
    public static final androidx.compose.runtime.internal.ComposableLambda style;

    static {
        ScreenContent screenContent = ScreenContent.RemoveReactionItem;
        style = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1861740893, false, screenContent);
    }
}
