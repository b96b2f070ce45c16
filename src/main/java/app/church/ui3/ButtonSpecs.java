package app.church.ui3;

/**
 * Holder for button specs; abstract and only static.
 */
public abstract class ButtonSpecs {
    public static final h0.c_2 actionButtonSpec;
    public static final h0.c_2 cancelButtonSpec;
    public static final h0.c_2 confirmButtonSpec;
    public static final h0.c_2 backButtonSpec;
    public static final h0.c_2 closeButtonSpec;
    public static final h0.c_2 retryButtonSpec;
    public static final h0.c_2 shareButtonSpec;
    public static final h0.c_2 copyButtonSpec;
    public static final h0.c_2 editButtonSpec;
    public static final h0.c_2 deleteButtonSpec;
    public static final h0.c_2 moreButtonSpec;

    static {
        SpecKind actionKind = SpecKind.actionButton;
        actionButtonSpec = new h0.c_2(actionKind, false, 1145259216);
        SpecKind cancelKind = SpecKind.cancelButton;
        cancelButtonSpec = new h0.c_2(cancelKind, false, -121634763);
        SpecSlot confirmSlot = SpecSlot.confirmButton;
        confirmButtonSpec = new h0.c_2(confirmSlot, false, 875955639);
        SpecSlot backSlot = SpecSlot.backButton;
        backButtonSpec = new h0.c_2(backSlot, false, -1721612013);
        SpecSlot closeSlot = SpecSlot.closeButton;
        closeButtonSpec = new h0.c_2(closeSlot, false, -317742827);
        SpecKind retryKind = SpecKind.retryButton;
        retryButtonSpec = new h0.c_2(retryKind, false, 1535011226);
        SpecKind shareKind = SpecKind.shareButton;
        shareButtonSpec = new h0.c_2(shareKind, false, -2058021477);
        SpecKind copyKind = SpecKind.copyButton;
        copyButtonSpec = new h0.c_2(copyKind, false, 443172852);
        SpecKind editKind = SpecKind.editButton;
        editButtonSpec = new h0.c_2(editKind, false, 104241259);
        SpecKind deleteKind = SpecKind.deleteButton;
        deleteButtonSpec = new h0.c_2(deleteKind, false, -1655118612);
        SpecSlot moreSlot = SpecSlot.moreButton;
        moreButtonSpec = new h0.c_2(moreSlot, false, -495773622);
    }
}
