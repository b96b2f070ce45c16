package app.ui7;

/**
 * These keys are built once, at class load, in source order. Each pairs the entry on its line with
 * false and its own fixed integer.
 */
public abstract class ReaderLocalKeys {
    public static final h0.c_2 SpacingKey;
    public static final h0.c_2 ShapeKey;
    public static final h0.c_2 ColorKey;
    public static final h0.c_2 TypographyKey;
    public static final h0.c_2 ElevationKey;

    static {
        ButtonLambdas retryButton = ButtonLambdas.retryButton;
        // Keep each integer tied to its key. Editing one changes the value h0.c_2 receives for
        // that key.
        SpacingKey = new h0.c_2(retryButton, false, -1694173171);
        ContentFactory retryRussian = ContentFactory.RetryRussian;
        ShapeKey = new h0.c_2(retryRussian, false, 1104507081);
        ButtonLambdas defaultCancelButton = ButtonLambdas.defaultCancelButton;
        ColorKey = new h0.c_2(defaultCancelButton, false, -209322805);
        DialogContentLambda connectionRetryNotice = DialogContentLambda.ConnectionRetryNotice;
        TypographyKey = new h0.c_2(connectionRetryNotice, false, -792606896);
        DialogContentLambda undoWarningNotice = DialogContentLambda.UndoWarningNotice;
        ElevationKey = new h0.c_2(undoWarningNotice, false, 697961809);
        ContentFactory retryEnglish = ContentFactory.RetryEnglish;
        new h0.c_2(retryEnglish, false, 1022111223);
    }
}
