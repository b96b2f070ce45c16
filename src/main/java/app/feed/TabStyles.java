/*
 * Builds shared composable lambdas in the static initialiser, in the order written, each with a
 * fixed key and tracked set to false. Active wraps tabActive and inactive wraps actionsContent,
 * both from ReportScreenContent.
 */
package app.feed;

public abstract class TabStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda active;
    public static final androidx.compose.runtime.internal.ComposableLambda inactive;

    static {
        active = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1983276807, false, ReportScreenContent.tabActive);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-950370892, false, ReportScreenContent.tabExtra);
        inactive = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-289765324, false, ReportScreenContent.actionsContent);
    }
}
