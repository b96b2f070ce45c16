/*
 * Keeps three shared composable lambdas built once at class load, each with a fixed key and
 * tracked set to false. The first wraps SortContent.sortFirst, and the other two wrap
 * ScreenContent blocks.
 */
package app.feed;

public abstract class SortStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda first = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1097886646, false, SortContent.sortFirst);
    public static final androidx.compose.runtime.internal.ComposableLambda second = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1435752541, false, ScreenContent.sortSecond);
    public static final androidx.compose.runtime.internal.ComposableLambda third = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1841751908, false, ScreenContent.retryButton);
}
