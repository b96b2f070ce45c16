/*
 * Keeps eight composable lambdas, each created once at class load under its own fixed key with the
 * tracked flag set to false, and shared by all users. Each wraps either a ContentFactory action or
 * a ScreenContent arrow icon; the third argument, not the field name, tells which.
 */
package app.ui7;

public abstract class ThemeColors {
    /**
     * bodyStyle and surfaceStyle wrap ScreenContent's end and start arrow icons.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(554770652, false, ScreenContent.ArrowIconEnd);

    /**
     * primaryStyle, tertiaryStyle and titleStyle wrap ContentFactory's sheet, plain and dialog
     * done actions.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(738951688, false, ContentFactory.DoneSheetAction);

    /**
     * secondaryStyle, errorStyle and labelStyle wrap the alternate, list and prompt cancel
     * actions.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-209100278, false, ContentFactory.CancelAlternateAction);

    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1684966389, false, ContentFactory.DoneAction);

    public static final androidx.compose.runtime.internal.ComposableLambda errorStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2119471987, false, ContentFactory.CancelListAction);

    public static final androidx.compose.runtime.internal.ComposableLambda surfaceStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1578639067, false, ScreenContent.ArrowIconStart);

    public static final androidx.compose.runtime.internal.ComposableLambda titleStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2080057579, false, ContentFactory.DoneDialogAction);

    public static final androidx.compose.runtime.internal.ComposableLambda labelStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1133019693, false, ContentFactory.CancelPromptAction);
}
