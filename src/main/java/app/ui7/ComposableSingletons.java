package app.ui7;

/**
 * Holds one h0.c_2 per label or button lambda, each built once at class load with false and its
 * own integer key.
 */
public abstract class ComposableSingletons {
    public static final h0.c_2 lambda1 = new h0.c_2(LabelComposable.TitleLabel, false, 35263564);
    public static final h0.c_2 lambda2 = new h0.c_2(LabelComposable.SpeakerLabel, false, 251618435);
    public static final h0.c_2 lambda3 = new h0.c_2(LabelComposable.VideoLinkLabel, false, 1761640260);
    public static final h0.c_2 lambda4 = new h0.c_2(LabelComposable.SummaryLabel, false, -1023305211);
    public static final h0.c_2 lambda5 = new h0.c_2(ButtonContent2.DeleteButton, false, -712778151);
    public static final h0.c_2 lambda6 = new h0.c_2(ButtonContent2.CancelButtonAlt, false, -1419374757);
    public static final h0.c_2 lambda7 = new h0.c_2(LabelComposable.DeleteSermonPrompt, false, 1909798496);
}
