package app.ui7;

/**
 * These keys are built once, at class load, in source order. Each binds the entry on its line with
 * false and its own fixed integer; go by that entry, not the field name.
 */
public abstract class TextStyleKeys {
    public static final h0.c_2 LineHeightKey;
    public static final h0.c_2 LetterSpacingKey;
    public static final h0.c_2 FontWeightKey;
    public static final h0.c_2 FontFamilyKey;

    static {
        DialogContentLambda deleteMessageHost = DialogContentLambda.DeleteMessageHost;
        new h0.c_2(deleteMessageHost, false, -1781409953);
        ContentFactory deleteAction = ContentFactory.DeleteAction;
        LineHeightKey = new h0.c_2(deleteAction, false, -847848301);
        ContentFactory cancelDialogEnglish = ContentFactory.CancelDialogEnglish;
        LetterSpacingKey = new h0.c_2(cancelDialogEnglish, false, -1180491439);
        DialogContentLambda reportReasonField = DialogContentLambda.ReportReasonField;
        FontWeightKey = new h0.c_2(reportReasonField, false, 1256984748);
        DialogContentLambda deleteMessageDialog = DialogContentLambda.DeleteMessageDialog;
        FontFamilyKey = new h0.c_2(deleteMessageDialog, false, -1056820469);
    }
}
