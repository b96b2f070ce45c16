/*
 * Builds six composable lambdas once, when the class is initialized, and keeps them in static
 * fields that every caller shares. Five wrap ButtonLambdas entries and one wraps a
 * DialogContentLambda entry, each under its own fixed key with false passed as the tracked flag.
 */
package app.ui7;


public abstract class SettingsComposables2 {
    /**
     * Holds ButtonLambdas.readErrorText. titleContent, subtitleContent, trailingContent and
     * iconContent hold the previousButton, nextButton, shareButton and saveNoteButton entries, so
     * the field names do not describe what they show.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda leadingContent;
    public static final androidx.compose.runtime.internal.ComposableLambda titleContent;
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleContent;
    public static final androidx.compose.runtime.internal.ComposableLambda trailingContent;
    public static final androidx.compose.runtime.internal.ComposableLambda dividerContent;
    public static final androidx.compose.runtime.internal.ComposableLambda iconContent;

    static {
        ButtonLambdas buttonLambdas = ButtonLambdas.readErrorText;
        leadingContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1144269086, false, buttonLambdas);
        ButtonLambdas buttonLambdas2 = ButtonLambdas.previousButton;
        titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-419925410, false, buttonLambdas2);
        ButtonLambdas buttonLambdas3 = ButtonLambdas.nextButton;
        subtitleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1596449337, false, buttonLambdas3);
        ButtonLambdas buttonLambdas4 = ButtonLambdas.shareButton;
        trailingContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2078212689, false, buttonLambdas4);
        DialogContentLambda dialogContentLambda = DialogContentLambda.VerseReflectionPrompt;
        // The only dialog entry in this class, DialogContentLambda.VerseReflectionPrompt, is
        // stored in a field named dividerContent.
        dividerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1519354428, false, dialogContentLambda);
        ButtonLambdas buttonLambdas5 = ButtonLambdas.saveNoteButton;
        iconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1775394573, false, buttonLambdas5);
    }
}
