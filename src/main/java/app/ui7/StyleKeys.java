package app.ui7;

/**
 * These keys are built once, at class load, in source order, each with false and its own fixed
 * integer. A field name says nothing about its content; for example, ParagraphKey wraps
 * CancelPickerAction. Look up a key by the entry passed on its line.
 */
public abstract class StyleKeys {
    public static final h0.c_2 ParagraphKey;
    public static final h0.c_2 HeadingKey;
    public static final h0.c_2 CaptionKey;
    public static final h0.c_2 SubtitleKey;
    public static final h0.c_2 BodyKey;
    public static final h0.c_2 QuoteKey;
    public static final h0.c_2 NoteKey;
    public static final h0.c_2 LinkKey;
    public static final h0.c_2 LabelKey;
    public static final h0.c_2 CodeKey;

    static {
        ContentFactory cancelPickerAction = ContentFactory.CancelPickerAction;
        ParagraphKey = new h0.c_2(cancelPickerAction, false, 1009246921);
        DialogContentLambda blockMemberNotice = DialogContentLambda.BlockMemberNotice;
        HeadingKey = new h0.c_2(blockMemberNotice, false, -308328560);
        ContentFactory blockAction = ContentFactory.BlockAction;
        CaptionKey = new h0.c_2(blockAction, false, -1143647430);
        ContentFactory cancelSheetAction = ContentFactory.CancelSheetAction;
        SubtitleKey = new h0.c_2(cancelSheetAction, false, -281813828);
        DialogContentLambda deleteCommentDialog = DialogContentLambda.DeleteCommentDialog;
        BodyKey = new h0.c_2(deleteCommentDialog, false, 478823874);
        ContentFactory okAction = ContentFactory.OkAction;
        QuoteKey = new h0.c_2(okAction, false, -1774385217);
        DialogContentLambda ministryDeleteDialog = DialogContentLambda.MinistryDeleteDialog;
        NoteKey = new h0.c_2(ministryDeleteDialog, false, 1011458930);
        DialogContentLambda allMinistriesDialog = DialogContentLambda.AllMinistriesDialog;
        LinkKey = new h0.c_2(allMinistriesDialog, false, 658548623);
        DialogContentLambda reportDialog = DialogContentLambda.ReportDialog;
        LabelKey = new h0.c_2(reportDialog, false, -2129944058);
        ContentFactory unblockAction = ContentFactory.UnblockAction;
        CodeKey = new h0.c_2(unblockAction, false, 447748093);
    }
}
