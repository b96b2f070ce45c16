/*
 * Keeps three shared composable lambdas, each created once at class load with its own fixed key
 * and the tracked flag set to false. Primary wraps ScreenContent.filterPrimary, while secondary
 * and tertiary wrap ReportScreenContent blocks.
 */
package app.feed;

public abstract class FilterStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(580124149, false, ScreenContent.filterPrimary);
    public static final androidx.compose.runtime.internal.ComposableLambda secondary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(636196862, false, ReportScreenContent.filterSecondary);
    public static final androidx.compose.runtime.internal.ComposableLambda tertiary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1900918989, false, ReportScreenContent.backAction);
}
