/*
 * Two shared androidx.compose.runtime.internal.ComposableLambda values, built once from ScreenContent.PreviousMonthButton and
 * ScreenContent.NextMonthButton.
 */
package app.ui7;


public abstract class ReportStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(729909384, false, ScreenContent.PreviousMonthButton);
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2044573391, false, ScreenContent.NextMonthButton);
}
