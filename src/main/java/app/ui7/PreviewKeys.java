/*
 * Creates two composable lambdas once, when the class initializes, from the
 * ScreenContent.LeadingBoxIcon and TrailingBoxIcon singletons, each under its own fixed key.
 */
package app.ui7;

public abstract class PreviewKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda smallStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda largeStyle;

    static {
        ScreenContent screenContent5 = ScreenContent.LeadingBoxIcon;
        // The false argument turns tracking off, so this instance keeps the block it was created
        // with.
        androidx.compose.runtime.internal.ComposableLambda contentSlot5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1442897034, false, screenContent5);
        smallStyle = contentSlot5;
        ScreenContent screenContent6 = ScreenContent.TrailingBoxIcon;
        androidx.compose.runtime.internal.ComposableLambda contentSlot6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1439157915, false, screenContent6);
        largeStyle = contentSlot6;
    }
}
