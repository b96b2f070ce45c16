package app.ui7;

/**
 * These keys are built once, at class load, in source order. Each pairs the entry on its line with
 * false and a fixed integer. Names such as PaddingKey or TintKey hold dialog or content entries,
 * so look a key up by the entry passed in.
 */
public abstract class ColorKeys {
    public static final h0.c_2 IconKey;
    public static final h0.c_2 BorderKey;
    public static final h0.c_2 PaddingKey;
    public static final h0.c_2 MarginKey;
    public static final h0.c_2 TintKey;
    public static final h0.c_2 GradientKey;
    public static final h0.c_2 OverlayKey;

    static {
        ContentFactory listItemContent = ContentFactory.ListItemContent;
        IconKey = new h0.c_2(listItemContent, false, -1555692218);
        ContentFactory memberRowContent = ContentFactory.MemberRowContent;
        BorderKey = new h0.c_2(memberRowContent, false, -375604968);
        ContentFactory deleteConfirmAction = ContentFactory.DeleteConfirmAction;
        PaddingKey = new h0.c_2(deleteConfirmAction, false, -575777904);
        ContentFactory cancelConfirmAction = ContentFactory.CancelConfirmAction;
        MarginKey = new h0.c_2(cancelConfirmAction, false, -1519772722);
        DialogContentLambda ministryFilterDialog = DialogContentLambda.MinistryFilterDialog;
        TintKey = new h0.c_2(ministryFilterDialog, false, 494384105);
        DialogContentLambda editLabelDialog = DialogContentLambda.EditLabelDialog;
        GradientKey = new h0.c_2(editLabelDialog, false, -1216190608);
        DialogContentLambda deleteAttachmentDialog = DialogContentLambda.DeleteAttachmentDialog;
        OverlayKey = new h0.c_2(deleteAttachmentDialog, false, 109317145);
    }
}
