package app.church.ui3;

/**
 * Holder for shared dialog specs; abstract and only static.
 */
public abstract class DialogSpecs {
    public static final h0.c_2 dialogTextSpec;
    public static final h0.c_2 dialogTitleSpec;
    public static final h0.c_2 dialogBodySpec;
    public static final h0.c_2 dialogButtonSpec;
    public static final h0.c_2 dialogIconSpec;
    public static final h0.c_2 dialogHintSpec;
    public static final h0.c_2 dialogLabelSpec;
    public static final h0.c_2 dialogFooterSpec;

    static {
        SpecKind dialogTextKind = SpecKind.dialogText;
        dialogTextSpec = new h0.c_2(dialogTextKind, false, 1247251338);
        SpecSlot dialogTitleSlot = SpecSlot.dialogTitle;
        dialogTitleSpec = new h0.c_2(dialogTitleSlot, false, -863347189);
        SpecSlot dialogBodySlot = SpecSlot.dialogBody;
        dialogBodySpec = new h0.c_2(dialogBodySlot, false, 355806017);
        SpecSlot dialogButtonSlot = SpecSlot.dialogButton;
        dialogButtonSpec = new h0.c_2(dialogButtonSlot, false, 1115940256);
        SpecSlot dialogIconSlot = SpecSlot.dialogIcon;
        dialogIconSpec = new h0.c_2(dialogIconSlot, false, 663061972);
        SpecSlot dialogHintSlot = SpecSlot.dialogHint;
        dialogHintSpec = new h0.c_2(dialogHintSlot, false, 1610099858);
        SpecKind dialogLabelKind = SpecKind.dialogLabel;
        dialogLabelSpec = new h0.c_2(dialogLabelKind, false, -1053454099);
        SpecKind dialogFooterKind = SpecKind.dialogFooter;
        dialogFooterSpec = new h0.c_2(dialogFooterKind, false, 1402558131);
    }
}
