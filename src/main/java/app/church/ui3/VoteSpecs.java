package app.church.ui3;

/**
 * Vote specs, built once at class initialization.
 */
public abstract class VoteSpecs {
    public static final h0.c_2 voteStartSpec;
    public static final h0.c_2 voteEndSpec;
    public static final h0.c_2 voteHeaderSpec;

    static {
        SpecSlot voteStartSlot = SpecSlot.voteStart;
        voteStartSpec = new h0.c_2(voteStartSlot, false, -1570651597);
        SpecSlot voteEndSlot = SpecSlot.voteEnd;
        voteEndSpec = new h0.c_2(voteEndSlot, false, 1319124021);
        // The header reuses the rejoin text of PollDialogContent kind 2.
        PollDialogContent voteHeaderKind = PollDialogContent.rejoinHint;
        voteHeaderSpec = new h0.c_2(voteHeaderKind, false, -116549957);
    }
}
