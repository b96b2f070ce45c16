package app.ui7;

/**
 * All ten fields are built when the class is first loaded, in declaration order. Each instance is
 * shared by every use.
 */
public abstract class ChipStyles {
    /**
     * Each field wraps the entry and int written beside it, with false in every case. The field
     * names play no part in what each holds.
     */
    public static final h0.c_2 chipStyle =
            new h0.c_2(
                    ContentFactory.CommunityHeader,
                    false, 1867187512
            );

    public static final h0.c_2 cardStyle =
            new h0.c_2(
                    ContentFactory.NewGroupButton,
                    false, 143453330
            );

    public static final h0.c_2 iconStyle =
            new h0.c_2(
                    ContentFactory.LoadingGroupsPlaceholder,
                    false, -1996848021
            );

    public static final h0.c_2 dividerStyle =
            new h0.c_2(
                    ContentFactory.NoGroupsPlaceholder,
                    false, -990166774
            );

    public static final h0.c_2 pillStyle =
            new h0.c_2(
                    ContentFactory.LoadingMembersPlaceholder,
                    false, 64633185
            );

    public static final h0.c_2 tabStyle =
            new h0.c_2(
                    SubcomposeSlotRenderer.VARIANT_IMAGE_FALLBACK,
                    false, 1514137312
            );

    public static final h0.c_2 badgeStyle =
            new h0.c_2(
                    SubcomposeSlotRenderer.VARIANT_IMAGE_PLACEHOLDER,
                    false, -1162749462
            );

    public static final h0.c_2 switchStyle =
            new h0.c_2(
                    ScreenContent.TitleText,
                    false, -1456228852
            );

    public static final h0.c_2 sliderStyle =
            new h0.c_2(
                    ScreenContent.DescriptionText,
                    false, 885893123
            );

    public static final h0.c_2 fabStyle =
            new h0.c_2(
                    ContentFactory.CreateAction,
                    false, 1630244194
            );
}
