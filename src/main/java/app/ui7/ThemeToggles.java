/*
 * Static ComposableLambda instances, each created once at class initialization by
 * composableLambdaInstance with a fixed key, tracked false, and a lambda mostly from
 * LabelComposable. The field names speak of colors, but the wrapped lambdas are labels,
 * placeholders and buttons, as the third arguments show.
 */
package app.ui7;

/**
 * Composable lambda singletons. Each field wraps one lambda with its own key.
 */
public abstract class ThemeToggles {

    public static final androidx.compose.runtime.internal.ComposableLambda primaryColor =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(966248509, false, LabelComposable.BackButton);

    public static final androidx.compose.runtime.internal.ComposableLambda secondaryColor =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-181923243, false, LabelComposable.NameOrEmailLabel);

    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryColor =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(781519628, false, LabelComposable.CodeLabel);

    public static final androidx.compose.runtime.internal.ComposableLambda surfaceColor =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1259155477, false, LabelComposable.CodePlaceholder);

    /**
     * The only field whose lambda comes from a getter call,
     * ButtonContent2.INSTANCE.getDoneTextButtonLabel(), which runs once when this class
     * initializes.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda errorColor =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-614992460, false, ButtonContent2.INSTANCE.getDoneTextButtonLabel());

    public static final androidx.compose.runtime.internal.ComposableLambda backgroundColor =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2007584187, false, LabelComposable.SignInCodeLabel);
}
