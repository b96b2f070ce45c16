/*
 * Defines eleven ComposableLambda constants for poll question, header, footer, vote, result, empty
 * state, close, menu, delete, caption and hint content. All are built once in the static block
 * from an integer key, tracking off and a static SpecKind or SpecSlot block. Every reader of a
 * field shares the one instance made here.
 */
package app.church.ui3;

public abstract class PollSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda pollQuestionSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollHeaderSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollFooterSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollVoteSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollResultSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollEmptySpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollCloseSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollMenuSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollDeleteSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollCaptionSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda pollHintSpec;

    static {
        // Question, header, footer, close and caption wrap SpecKind constants, while vote, result,
        // empty, menu, delete and hint wrap SpecSlot ones. That choice sets the code each lambda
        // runs.
        SpecKind pollQuestionKind = SpecKind.pollQuestion;
        // The integer is the key the lambda is created under, and false creates it untracked. The
        // final field keeps the block fixed after this assignment.
        pollQuestionSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1892217937, false, pollQuestionKind);
        SpecKind pollHeaderKind = SpecKind.pollHeader;
        // These assignments run once, the first time any field is read, in source order,
        // initializing SpecKind and SpecSlot on the way.
        pollHeaderSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-633540406, false, pollHeaderKind);
        SpecKind pollFooterKind = SpecKind.pollFooter;
        pollFooterSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(999357323, false, pollFooterKind);
        SpecSlot pollVoteSlot = SpecSlot.pollVote;
        pollVoteSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1111934906, false, pollVoteSlot);
        SpecSlot pollResultSlot = SpecSlot.pollResult;
        pollResultSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-166458215, false, pollResultSlot);
        SpecSlot pollEmptySlot = SpecSlot.pollEmpty;
        pollEmptySpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(500923675, false, pollEmptySlot);
        SpecKind pollCloseKind = SpecKind.pollClose;
        pollCloseSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-65475937, false, pollCloseKind);
        SpecSlot pollMenuSlot = SpecSlot.pollMenu;
        pollMenuSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1475835829, false, pollMenuSlot);
        SpecSlot pollDeleteSlot = SpecSlot.pollDelete;
        pollDeleteSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(815551300, false, pollDeleteSlot);
        SpecKind pollCaptionKind = SpecKind.pollCaption;
        pollCaptionSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1626661943, false, pollCaptionKind);
        SpecSlot pollHintSlot = SpecSlot.pollHint;
        pollHintSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1186678056, false, pollHintSlot);
    }
}
