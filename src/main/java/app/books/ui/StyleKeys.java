/*
 * Wraps ScreenContentLambda.STYLE_LAMBDA once at class initialisation under key -240428280,
 * untracked.
 */
package app.books.ui;

public abstract class StyleKeys {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-240428280, false, ScreenContentLambda.STYLE_LAMBDA);
    }
}
