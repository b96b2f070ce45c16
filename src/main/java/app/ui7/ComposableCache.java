/*
 * Builds three composable lambdas once, when the class is initialized, and keeps them in static
 * fields that every caller shares. Each one wraps a named lambda entry under its own fixed key,
 * with false passed as the tracked flag.
 */
package app.ui7;


public abstract class ComposableCache {
    /**
     * Holds DialogContentLambda.LocationField; emptyContent holds
     * ButtonLambdas.typeThreeLettersText and loadingContent holds ButtonLambdas.nothingFoundText,
     * whatever the field names suggest.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda headerContent;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent;
    public static final androidx.compose.runtime.internal.ComposableLambda loadingContent;

    static {
        DialogContentLambda dialogContentLambda = DialogContentLambda.LocationField;
        // The three keys in this class all differ, so keep them distinct when adding or changing
        // an entry.
        headerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1958530798, false, dialogContentLambda);
        ButtonLambdas buttonLambdas = ButtonLambdas.typeThreeLettersText;
        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1405013811, false, buttonLambdas);
        ButtonLambdas buttonLambdas2 = ButtonLambdas.nothingFoundText;
        loadingContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1244123996, false, buttonLambdas2);
    }
}
