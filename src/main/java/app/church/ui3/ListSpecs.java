/*
 * Provides twelve ComposableLambda constants for list pieces such as item, header, footer, empty,
 * loading and error content, plus eventLabel, all built once in the static block. Each pairs an
 * integer key, tracking off and a static SpecKind or SpecSlot block. Every reader of a field gets
 * the same shared lambda.
 */
package app.church.ui3;

public abstract class ListSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda listItemSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listHeaderSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listFooterSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listEmptySpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listLoadingSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listErrorSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listDividerSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listBadgeSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listAvatarSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listSubtitleSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda listActionSpec;
    /** The form event's place field label (PersonFormContent kind 0). */
    public static final androidx.compose.runtime.internal.ComposableLambda eventLabel;

    static {
        // Only empty and error use SpecSlot blocks; the other ten entries, eventLabel included,
        // use SpecKind. This choice decides the code each lambda runs.
        SpecKind listItemKind = SpecKind.listItem;
        // The integer is the key composableLambdaInstance creates the lambda under, and false
        // creates it without tracking. The block set here is never replaced, since the field is
        // final.
        listItemSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1419632946, false, listItemKind);
        SpecKind listHeaderKind = SpecKind.listHeader;
        listHeaderSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1635987817, false, listHeaderKind);
        SpecKind listFooterKind = SpecKind.listFooter;
        listFooterSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-895925178, false, listFooterKind);
        SpecSlot listEmptySlot = SpecSlot.listEmpty;
        listEmptySpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1877712336, false, listEmptySlot);
        SpecKind listLoadingKind = SpecKind.listLoading;
        listLoadingSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(267398103, false, listLoadingKind);
        SpecSlot listErrorSlot = SpecSlot.listError;
        listErrorSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-413614383, false, listErrorSlot);
        SpecKind listDividerKind = SpecKind.listDivider;
        listDividerSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-576557882, false, listDividerKind);
        SpecKind listBadgeKind = SpecKind.listBadge;
        listBadgeSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1492786307, false, listBadgeKind);
        SpecKind listAvatarKind = SpecKind.listAvatar;
        listAvatarSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(670515902, false, listAvatarKind);
        SpecKind listSubtitleKind = SpecKind.listSubtitle;
        listSubtitleSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1131290105, false, listSubtitleKind);
        SpecKind listActionKind = SpecKind.listAction;
        listActionSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(95246283, false, listActionKind);
        // eventLabel reads SpecKind.eventLabel inline rather than through a local. The result is
        // the same kind of untracked lambda as the entries above.
        eventLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(95246284, false, SpecKind.eventLabel);
    }
}
