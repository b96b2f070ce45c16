/*
 * Builds ComposableLambda singletons during static initialisation. Each pairs an integer key with
 * an instance from ContentFactory or DialogContentLambda, with false as the tracked argument. The
 * four fields are final and assigned only here.
 */
package app.ui7;

public abstract class TextStyleKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda LineHeightKey;
    public static final androidx.compose.runtime.internal.ComposableLambda LetterSpacingKey;
    public static final androidx.compose.runtime.internal.ComposableLambda FontWeightKey;
    public static final androidx.compose.runtime.internal.ComposableLambda FontFamilyKey;

    static {
        DialogContentLambda deleteMessageHost = DialogContentLambda.DeleteMessageHost;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1781409953, false, deleteMessageHost);
        ContentFactory deleteAction = ContentFactory.DeleteAction;
        // Only LineHeightKey and LetterSpacingKey wrap ContentFactory instances. FontWeightKey and
        // FontFamilyKey wrap DialogContentLambda instances.
        LineHeightKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-847848301, false, deleteAction);
        ContentFactory cancelDialogEnglish = ContentFactory.CancelDialogEnglish;
        LetterSpacingKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1180491439, false, cancelDialogEnglish);
        DialogContentLambda reportReasonField = DialogContentLambda.ReportReasonField;
        // The pairing of instance and key follows the same read-then-wrap pattern as the two calls
        // above.
        FontWeightKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1256984748, false, reportReasonField);
        DialogContentLambda deleteMessageDialog = DialogContentLambda.DeleteMessageDialog;
        FontFamilyKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1056820469, false, deleteMessageDialog);
    }
}
