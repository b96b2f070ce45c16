/*
 * Builds five ComposableLambda wrappers once at class initialisation, each around one THEME_LAMBDA
 * constant of ScreenContentLambda with its own int key and tracked set to false; readers of the
 * fields share those wrappers.
 */
package app.books.ui;

/**
 * Composable lambdas shared as singletons.
 */
public abstract class ThemeLocals {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;

    static {
        // The numeric suffixes line up, lambda1 wrapping THEME_LAMBDA_1 and so on to lambda5; the
        // keys are distinct from each other and from those in ScreenKeys and StyleKeys.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1695187251, false, ScreenContentLambda.THEME_LAMBDA_1);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1318210722, false, ScreenContentLambda.THEME_LAMBDA_2);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1244267600, false, ScreenContentLambda.THEME_LAMBDA_3);
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(913807797, false, ScreenContentLambda.THEME_LAMBDA_4);
        lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1480724510, false, ScreenContentLambda.THEME_LAMBDA_5);
    }
}
