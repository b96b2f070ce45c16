/*
 * Builds eleven ComposableLambda constants, one per button kind or slot, once when the class is
 * first initialized. Each comes from composableLambdaInstance given an integer key, tracking off
 * and a static SpecKind or SpecSlot instance as its block. Every caller that reads a field shares
 * the same lambda object, and since the fields are final, none is ever replaced.
 */
package app.church.ui3;

public abstract class ButtonSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda actionButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda cancelButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda confirmButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda backButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda closeButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda retryButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda shareButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda copyButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda editButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda deleteButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda moreButtonSpec;

    static {
        // SpecKind and SpecSlot constants are mixed here. Action, cancel, retry, share, copy, edit
        // and delete use SpecKind, while confirm, back, close and more use SpecSlot. That choice
        // alone decides which block each lambda runs.
        SpecKind actionKind = SpecKind.actionButton;
        // The first argument is the key the lambda is created under, and false creates it
        // untracked. The block set here stays fixed for the life of the class.
        actionButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1145259216, false, actionKind);
        SpecKind cancelKind = SpecKind.cancelButton;
        cancelButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-121634763, false, cancelKind);
        SpecSlot confirmSlot = SpecSlot.confirmButton;
        confirmButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(875955639, false, confirmSlot);
        SpecSlot backSlot = SpecSlot.backButton;
        backButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1721612013, false, backSlot);
        SpecSlot closeSlot = SpecSlot.closeButton;
        closeButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-317742827, false, closeSlot);
        SpecKind retryKind = SpecKind.retryButton;
        retryButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1535011226, false, retryKind);
        SpecKind shareKind = SpecKind.shareButton;
        shareButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2058021477, false, shareKind);
        SpecKind copyKind = SpecKind.copyButton;
        copyButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(443172852, false, copyKind);
        SpecKind editKind = SpecKind.editButton;
        editButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(104241259, false, editKind);
        SpecKind deleteKind = SpecKind.deleteButton;
        deleteButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1655118612, false, deleteKind);
        SpecSlot moreSlot = SpecSlot.moreButton;
        moreButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-495773622, false, moreSlot);
    }
}
