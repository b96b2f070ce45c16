/*
 * Holds nine shared composable lambdas, each wrapping a content block from ReportScreenContent or
 * ScreenContent under its own fixed integer key. They are built once, when the class is first
 * initialised, and every reader gets the same instance, so composition sees a stable object rather
 * than a fresh lambda on each pass.
 */
package app.feed;

public abstract class ButtonStyles {
    /**
     * All nine are final statics built with tracked set to false. Nothing reassigns them later, so
     * changing one means changing its key or block reference here.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda one = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1588371026, false, ReportScreenContent.buttonOne);
    public static final androidx.compose.runtime.internal.ComposableLambda two = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-825202805, false, ReportScreenContent.buttonTwo);
    public static final androidx.compose.runtime.internal.ComposableLambda three = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1435159764, false, ReportScreenContent.buttonThree);
    public static final androidx.compose.runtime.internal.ComposableLambda four = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1435819949, false, ScreenContent.buttonFour);
    public static final androidx.compose.runtime.internal.ComposableLambda five = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-426034938, false, ReportScreenContent.buttonFive);
    public static final androidx.compose.runtime.internal.ComposableLambda six = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-577502701, false, ScreenContent.buttonSix);
    public static final androidx.compose.runtime.internal.ComposableLambda seven = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2100024145, false, ScreenContent.buttonSeven);
    public static final androidx.compose.runtime.internal.ComposableLambda eight = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-921458037, false, ReportScreenContent.buttonEight);
    public static final androidx.compose.runtime.internal.ComposableLambda nine = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1726388393, false, ReportScreenContent.reactionContent);
}
