/*
 * Two shared androidx.compose.runtime.internal.ComposableLambda values built once in the static block from ScreenContent.CommentTitleText and
 * ScreenContent.SendButton, each with false and a fixed int.
 */
package app.ui7;


public abstract class ReportTheme {
    public static final androidx.compose.runtime.internal.ComposableLambda tagStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryTagStyle;

    static {
        ScreenContent screenContent = ScreenContent.CommentTitleText;
        tagStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1565800981, false, screenContent);
        secondaryTagStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(158210318, false, ScreenContent.SendButton);
    }
}
