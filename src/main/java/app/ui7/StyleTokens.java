/*
 * Creates three composable lambdas once, when the class initializes. primaryStyle comes from
 * ScreenContent.BackButton, secondaryStyle from ChurchComposables.PostItem and tertiaryStyle from
 * ChurchComposables.EmptyPostsText, each with its own fixed key and tracking off.
 */
package app.ui7;

public abstract class StyleTokens {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryStyle;

    static {
        ScreenContent screenContent = ScreenContent.BackButton;
        // The first read of any of the three fields runs this initializer, so all three instances
        // exist from that first use on and are shared by every caller.
        androidx.compose.runtime.internal.ComposableLambda contentSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1434824618, false, screenContent);
        primaryStyle = contentSlot;
        ChurchComposables churchComposables1 = ChurchComposables.PostItem;
        androidx.compose.runtime.internal.ComposableLambda contentSlot1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1550441860, false, churchComposables1);
        secondaryStyle = contentSlot1;
        ChurchComposables churchComposables2 = ChurchComposables.EmptyPostsText;
        androidx.compose.runtime.internal.ComposableLambda contentSlot2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(257882235, false, churchComposables2);
        tertiaryStyle = contentSlot2;
    }
}
