/*
 * Keeps ten composable lambdas, each created once when the class loads and then shared by every
 * user. Each wraps a content object from ContentFactory, SubcomposeSlotRenderer or ScreenContent.
 * Each is registered under its own fixed integer key, with all ten keys distinct, and with the
 * tracked flag set to false. Read the third argument, not the field name, to see what a field
 * renders.
 */
package app.ui7;

public abstract class ChipStyles {
    /**
     * chipStyle wraps the community header, and cardStyle below wraps the new-group button.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda chipStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1867187512, false, ContentFactory.CommunityHeader);

    public static final androidx.compose.runtime.internal.ComposableLambda cardStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(143453330, false, ContentFactory.NewGroupButton);

    /**
     * iconStyle, dividerStyle and pillStyle wrap the loading-groups, no-groups and loading-members
     * placeholders, in that order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda iconStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1996848021, false, ContentFactory.LoadingGroupsPlaceholder);

    public static final androidx.compose.runtime.internal.ComposableLambda dividerStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-990166774, false, ContentFactory.NoGroupsPlaceholder);

    public static final androidx.compose.runtime.internal.ComposableLambda pillStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(64633185, false, ContentFactory.LoadingMembersPlaceholder);

    /**
     * tabStyle and badgeStyle take their content from SubcomposeSlotRenderer's image fallback and
     * image placeholder variants rather than from ContentFactory.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda tabStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1514137312, false, SubcomposeSlotRenderer.VARIANT_IMAGE_FALLBACK);

    public static final androidx.compose.runtime.internal.ComposableLambda badgeStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1162749462, false, SubcomposeSlotRenderer.VARIANT_IMAGE_PLACEHOLDER);

    /**
     * switchStyle and sliderStyle wrap ScreenContent's title text and description text.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda switchStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1456228852, false, ScreenContent.TitleText);

    public static final androidx.compose.runtime.internal.ComposableLambda sliderStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(885893123, false, ScreenContent.DescriptionText);

    public static final androidx.compose.runtime.internal.ComposableLambda fabStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1630244194, false, ContentFactory.CreateAction);
}
