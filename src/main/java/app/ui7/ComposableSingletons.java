/*
 * Builds the shared label and button content once, at class load, so every caller reuses the same
 * static lambda object instead of getting a new one per composition.
 */
package app.ui7;

/**
 * Holds one androidx.compose.runtime.internal.ComposableLambda per label or button lambda, each built once at class load with false and its
 * own integer key.
 */
public abstract class ComposableSingletons {
    /**
     * The integer passed to composableLambdaInstance is the key the composer records for this
     * lambda. The false argument is the tracked parameter, so these instances are not tracked.
     * Each of the seven fields uses its own key, so no two lambdas share one.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(35263564, false, LabelComposable.TitleLabel);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(251618435, false, LabelComposable.SpeakerLabel);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1761640260, false, LabelComposable.VideoLinkLabel);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1023305211, false, LabelComposable.SummaryLabel);
    /**
     * Fields five and six wrap ButtonContent2 button content; all the others wrap LabelComposable
     * text.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-712778151, false, ButtonContent2.DeleteButton);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1419374757, false, ButtonContent2.CancelButtonAlt);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1909798496, false, LabelComposable.DeleteSermonPrompt);
}
