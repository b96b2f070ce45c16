/*
 * Defines three ComposableLambda constants for vote start, end and header content. They are built
 * once at class initialization from an integer key, tracking off and a static block.
 */
package app.church.ui3;

public abstract class VoteSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda voteStartSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda voteEndSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda voteHeaderSpec;

    static {
        SpecSlot voteStartSlot = SpecSlot.voteStart;
        voteStartSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1570651597, false, voteStartSlot);
        SpecSlot voteEndSlot = SpecSlot.voteEnd;
        voteEndSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1319124021, false, voteEndSlot);
        // The header wraps PollDialogContent kind 2, whose branch passes the localized rejoin text
        // to e4_2.b.
        PollDialogContent voteHeaderKind = PollDialogContent.rejoinHint;
        voteHeaderSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-116549957, false, voteHeaderKind);
    }
}
