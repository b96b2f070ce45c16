/*
 * Builds ten ComposableLambda singletons during static initialisation. Each pairs an integer key
 * with a content instance from ContentFactory or DialogContentLambda, with false as the tracked
 * argument. Every field is final and assigned only here, so each key keeps one lambda object for
 * the life of the loaded class.
 */
package app.ui7;

public abstract class StyleKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda ParagraphKey;
    public static final androidx.compose.runtime.internal.ComposableLambda HeadingKey;
    public static final androidx.compose.runtime.internal.ComposableLambda CaptionKey;
    public static final androidx.compose.runtime.internal.ComposableLambda SubtitleKey;
    public static final androidx.compose.runtime.internal.ComposableLambda BodyKey;
    public static final androidx.compose.runtime.internal.ComposableLambda QuoteKey;
    public static final androidx.compose.runtime.internal.ComposableLambda NoteKey;
    public static final androidx.compose.runtime.internal.ComposableLambda LinkKey;
    public static final androidx.compose.runtime.internal.ComposableLambda LabelKey;
    public static final androidx.compose.runtime.internal.ComposableLambda CodeKey;

    static {
        // ContentFactory-backed keys here are ParagraphKey, CaptionKey, SubtitleKey, QuoteKey and
        // CodeKey. The other five fields wrap DialogContentLambda instances.
        ContentFactory cancelPickerAction = ContentFactory.CancelPickerAction;
        ParagraphKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1009246921, false, cancelPickerAction);
        // The declaration order of the fields matches the order they are assigned in here, so each
        // field can be matched to its source by position.
        DialogContentLambda blockMemberNotice = DialogContentLambda.BlockMemberNotice;
        HeadingKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-308328560, false, blockMemberNotice);
        ContentFactory blockAction = ContentFactory.BlockAction;
        CaptionKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1143647430, false, blockAction);
        ContentFactory cancelSheetAction = ContentFactory.CancelSheetAction;
        SubtitleKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-281813828, false, cancelSheetAction);
        DialogContentLambda deleteCommentDialog = DialogContentLambda.DeleteCommentDialog;
        // A DialogContentLambda-backed key, built the same way as the ContentFactory ones.
        BodyKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(478823874, false, deleteCommentDialog);
        ContentFactory okAction = ContentFactory.OkAction;
        QuoteKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1774385217, false, okAction);
        DialogContentLambda ministryDeleteDialog = DialogContentLambda.MinistryDeleteDialog;
        NoteKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1011458930, false, ministryDeleteDialog);
        DialogContentLambda allMinistriesDialog = DialogContentLambda.AllMinistriesDialog;
        LinkKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(658548623, false, allMinistriesDialog);
        DialogContentLambda reportDialog = DialogContentLambda.ReportDialog;
        // This key is negative. Like the others, it is passed unchanged as the first argument of
        // composableLambdaInstance.
        LabelKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2129944058, false, reportDialog);
        ContentFactory unblockAction = ContentFactory.UnblockAction;
        // Last assignment in the block. All ten fields are set before the class is usable.
        CodeKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(447748093, false, unblockAction);
    }
}
