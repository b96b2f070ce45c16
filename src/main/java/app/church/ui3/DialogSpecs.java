/*
 * Defines eight ComposableLambda constants for dialog text, title, body, button, icon, hint, label
 * and footer content. Each is built once in the static block from an integer key, tracking off and
 * a static SpecKind or SpecSlot block. All readers share the same instances.
 */
package app.church.ui3;

public abstract class DialogSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda dialogTextSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogTitleSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogBodySpec;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogButtonSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogIconSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogHintSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogLabelSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogFooterSpec;

    static {
        // Text, label and footer wrap SpecKind constants, while title, body, button, icon and hint
        // wrap SpecSlot ones. That choice alone picks which block each lambda runs.
        SpecKind dialogTextKind = SpecKind.dialogText;
        // Class initialization runs these assignments in source order when any field is first
        // read. This also initializes SpecKind and SpecSlot before their constants are fetched.
        dialogTextSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1247251338, false, dialogTextKind);
        SpecSlot dialogTitleSlot = SpecSlot.dialogTitle;
        dialogTitleSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-863347189, false, dialogTitleSlot);
        SpecSlot dialogBodySlot = SpecSlot.dialogBody;
        dialogBodySpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(355806017, false, dialogBodySlot);
        SpecSlot dialogButtonSlot = SpecSlot.dialogButton;
        dialogButtonSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1115940256, false, dialogButtonSlot);
        SpecSlot dialogIconSlot = SpecSlot.dialogIcon;
        dialogIconSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(663061972, false, dialogIconSlot);
        SpecSlot dialogHintSlot = SpecSlot.dialogHint;
        dialogHintSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1610099858, false, dialogHintSlot);
        SpecKind dialogLabelKind = SpecKind.dialogLabel;
        dialogLabelSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1053454099, false, dialogLabelKind);
        SpecKind dialogFooterKind = SpecKind.dialogFooter;
        dialogFooterSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1402558131, false, dialogFooterKind);
    }
}
