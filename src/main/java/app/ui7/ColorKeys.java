/*
 * Builds seven ComposableLambda singletons once, during static initialisation, by pairing an
 * integer key with a ready-made content instance. The first four wrap ContentFactory instances and
 * the last three wrap DialogContentLambda instances. The fields are final and set only here, so
 * every reader of a field gets the same object for the life of the loaded class.
 */
package app.ui7;

public abstract class ColorKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda IconKey;
    public static final androidx.compose.runtime.internal.ComposableLambda BorderKey;
    public static final androidx.compose.runtime.internal.ComposableLambda PaddingKey;
    public static final androidx.compose.runtime.internal.ComposableLambda MarginKey;
    public static final androidx.compose.runtime.internal.ComposableLambda TintKey;
    public static final androidx.compose.runtime.internal.ComposableLambda GradientKey;
    public static final androidx.compose.runtime.internal.ComposableLambda OverlayKey;

    static {
        // Each instance is first read into a local and then handed to composableLambdaInstance,
        // together with an integer key and false as the tracked argument.
        ContentFactory listItemContent = ContentFactory.ListItemContent;
        IconKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1555692218, false, listItemContent);
        ContentFactory memberRowContent = ContentFactory.MemberRowContent;
        BorderKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-375604968, false, memberRowContent);
        ContentFactory deleteConfirmAction = ContentFactory.DeleteConfirmAction;
        PaddingKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-575777904, false, deleteConfirmAction);
        ContentFactory cancelConfirmAction = ContentFactory.CancelConfirmAction;
        MarginKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1519772722, false, cancelConfirmAction);
        // From here on the wrapped instances come from DialogContentLambda rather than
        // ContentFactory. The call shape stays the same, so a field's type does not reveal which
        // source backs it.
        DialogContentLambda ministryFilterDialog = DialogContentLambda.MinistryFilterDialog;
        TintKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(494384105, false, ministryFilterDialog);
        DialogContentLambda editLabelDialog = DialogContentLambda.EditLabelDialog;
        GradientKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1216190608, false, editLabelDialog);
        DialogContentLambda deleteAttachmentDialog = DialogContentLambda.DeleteAttachmentDialog;
        OverlayKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(109317145, false, deleteAttachmentDialog);
    }
}
