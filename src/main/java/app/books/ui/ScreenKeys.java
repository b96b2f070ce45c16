/*
 * Wraps shared Function2 instances in ComposableLambda objects once, at class initialisation, so
 * every reader of these fields gets the same wrapper. Six come from IconScreenLambda constants of
 * matching names, and lambda1 from ScreenContentLambda.SCREEN_LAMBDA. Each uses its own fixed int
 * key and false for the tracked flag.
 */
package app.books.ui;

public abstract class ScreenKeys {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda editPsalmIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda changeTagLabel;
    public static final androidx.compose.runtime.internal.ComposableLambda tagIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda plainIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda removeFromPlanLabel;
    public static final androidx.compose.runtime.internal.ComposableLambda tintedIcon;

    static {
        // Every key here is distinct, as are those in StyleKeys and ThemeLocals, and each field
        // keeps the key it was built with for the life of the class.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(471536999, false, ScreenContentLambda.SCREEN_LAMBDA);
        editPsalmIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-613664140, false, IconScreenLambda.EDIT_PSALM_ICON);
        changeTagLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1389373245, false, IconScreenLambda.CHANGE_TAG_LABEL);
        tagIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-111531302, false, IconScreenLambda.TAG_ICON);
        plainIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(683135953, false, IconScreenLambda.PLAIN_ICON);
        removeFromPlanLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(165305845, false, IconScreenLambda.REMOVE_FROM_PLAN_LABEL);
        tintedIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(905047634, false, IconScreenLambda.TINTED_ICON);
    }
}
