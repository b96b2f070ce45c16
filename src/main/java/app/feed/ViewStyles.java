/*
 * Keeps three shared composable lambdas built once at class load, each with its own fixed key and
 * tracked set to false. They wrap viewSmall, viewMedium and spacerItem from ScreenContent.
 */
package app.feed;

public abstract class ViewStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda small = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-903925693, false, ScreenContent.viewSmall);
    public static final androidx.compose.runtime.internal.ComposableLambda medium = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1862618900, false, ScreenContent.viewMedium);
    public static final androidx.compose.runtime.internal.ComposableLambda large = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(505424360, false, ScreenContent.spacerItem);
}
