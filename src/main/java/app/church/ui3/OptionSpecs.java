package app.church.ui3;

/**
 * Option specs, built once in declaration order.
 */
public abstract class OptionSpecs {
    public static final h0.c_2 optionRowSpec;
    public static final h0.c_2 optionPlusSpec;
    public static final h0.c_2 optionMinusSpec;
    public static final h0.c_2 optionLabelSpec;

    static {
        SpecSlot optionRowSlot = SpecSlot.optionRow;
        optionRowSpec = new h0.c_2(optionRowSlot, false, 2133041605);
        // optionPlusSpec is built from the back-icon content (kind 0), and optionMinusSpec below
        // from kind 1, which draws the same icon.
        PollDialogContent optionPlusKind = PollDialogContent.backAction;
        optionPlusSpec = new h0.c_2(optionPlusKind, false, -1608436915);
        PollDialogContent optionMinusKind = PollDialogContent.joinInfo;
        optionMinusSpec = new h0.c_2(optionMinusKind, false, -1704498840);
        SpecSlot optionLabelSlot = SpecSlot.optionLabel;
        optionLabelSpec = new h0.c_2(optionLabelSlot, false, -1988792615);
    }
}
