package app.church.ui3;

/**
 * Holder for list specs; abstract with only static fields, so it is never instantiated.
 */
public abstract class ListSpecs {
    public static final h0.c_2 listItemSpec;
    public static final h0.c_2 listHeaderSpec;
    public static final h0.c_2 listFooterSpec;
    public static final h0.c_2 listEmptySpec;
    public static final h0.c_2 listLoadingSpec;
    public static final h0.c_2 listErrorSpec;
    public static final h0.c_2 listDividerSpec;
    public static final h0.c_2 listBadgeSpec;
    public static final h0.c_2 listAvatarSpec;
    public static final h0.c_2 listSubtitleSpec;
    public static final h0.c_2 listActionSpec;

    static {
        SpecKind listItemKind = SpecKind.listItem;
        listItemSpec = new h0.c_2(listItemKind, false, 1419632946);
        SpecKind listHeaderKind = SpecKind.listHeader;
        listHeaderSpec = new h0.c_2(listHeaderKind, false, 1635987817);
        SpecKind listFooterKind = SpecKind.listFooter;
        listFooterSpec = new h0.c_2(listFooterKind, false, -895925178);
        SpecSlot listEmptySlot = SpecSlot.listEmpty;
        listEmptySpec = new h0.c_2(listEmptySlot, false, 1877712336);
        SpecKind listLoadingKind = SpecKind.listLoading;
        listLoadingSpec = new h0.c_2(listLoadingKind, false, 267398103);
        SpecSlot listErrorSlot = SpecSlot.listError;
        listErrorSpec = new h0.c_2(listErrorSlot, false, -413614383);
        SpecKind listDividerKind = SpecKind.listDivider;
        listDividerSpec = new h0.c_2(listDividerKind, false, -576557882);
        SpecKind listBadgeKind = SpecKind.listBadge;
        listBadgeSpec = new h0.c_2(listBadgeKind, false, -1492786307);
        SpecKind listAvatarKind = SpecKind.listAvatar;
        listAvatarSpec = new h0.c_2(listAvatarKind, false, 670515902);
        SpecKind listSubtitleKind = SpecKind.listSubtitle;
        listSubtitleSpec = new h0.c_2(listSubtitleKind, false, 1131290105);
        SpecKind listActionKind = SpecKind.listAction;
        listActionSpec = new h0.c_2(listActionKind, false, 95246283);
    }
}
