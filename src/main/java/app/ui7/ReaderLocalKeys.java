/*
 * Creates five ComposableLambda singletons at static initialisation. Each pairs an integer key
 * with an instance from ButtonLambdas, ContentFactory or DialogContentLambda. Every field gets its
 * lambda once, with false as the tracked argument, and keeps it for the life of the loaded class.
 */
package app.ui7;

public abstract class ReaderLocalKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda SpacingKey;
    public static final androidx.compose.runtime.internal.ComposableLambda ShapeKey;
    public static final androidx.compose.runtime.internal.ComposableLambda ColorKey;
    public static final androidx.compose.runtime.internal.ComposableLambda TypographyKey;
    public static final androidx.compose.runtime.internal.ComposableLambda ElevationKey;

    static {
        // This field's content comes from ButtonLambdas, unlike most keys in this package, which
        // use ContentFactory or DialogContentLambda.
        ButtonLambdas retryButton = ButtonLambdas.retryButton;
        // Keep each integer tied to its key. Editing one changes the value androidx.compose.runtime.internal.ComposableLambda receives for
        // that key.
        SpacingKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1694173171, false, retryButton);
        // The source classes alternate from line to line, so a field's type says nothing about
        // which class supplies its content.
        ContentFactory retryRussian = ContentFactory.RetryRussian;
        ShapeKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1104507081, false, retryRussian);
        // The second ButtonLambdas-backed key follows the same pattern: read the instance into a
        // local, then wrap it with its own key.
        ButtonLambdas defaultCancelButton = ButtonLambdas.defaultCancelButton;
        ColorKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-209322805, false, defaultCancelButton);
        // The two DialogContentLambda-backed keys are created after all three button and content
        // ones, keeping the same key-first argument order.
        DialogContentLambda connectionRetryNotice = DialogContentLambda.ConnectionRetryNotice;
        TypographyKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-792606896, false, connectionRetryNotice);
        DialogContentLambda undoWarningNotice = DialogContentLambda.UndoWarningNotice;
        ElevationKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(697961809, false, undoWarningNotice);
        ContentFactory retryEnglish = ContentFactory.RetryEnglish;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1022111223, false, retryEnglish);
    }
}
