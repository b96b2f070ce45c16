/*
 * Defines four ComposableLambda constants for option row, plus, minus and label content. They are
 * built once at class initialization from an integer key, tracking off and a static block.
 */
package app.church.ui3;

public abstract class OptionSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda optionRowSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda optionPlusSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda optionMinusSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda optionLabelSpec;

    static {
        SpecSlot optionRowSlot = SpecSlot.optionRow;
        optionRowSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2133041605, false, optionRowSlot);
        // The plus and minus entries wrap PollDialogContent kinds 0 and 1, which both hand the
        // auto-mirrored ArrowBack icon and a localized Back description to V.X1_2.a. Row and label
        // use SpecSlot blocks.
        PollDialogContent optionPlusKind = PollDialogContent.backAction;
        optionPlusSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1608436915, false, optionPlusKind);
        PollDialogContent optionMinusKind = PollDialogContent.joinInfo;
        optionMinusSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1704498840, false, optionMinusKind);
        SpecSlot optionLabelSlot = SpecSlot.optionLabel;
        optionLabelSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1988792615, false, optionLabelSlot);
    }
}
