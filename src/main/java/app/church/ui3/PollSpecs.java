package app.church.ui3;

/**
 * Holder for poll specs; abstract with only static fields.
 */
public abstract class PollSpecs {
    public static final h0.c_2 pollQuestionSpec;
    public static final h0.c_2 pollHeaderSpec;
    public static final h0.c_2 pollFooterSpec;
    public static final h0.c_2 pollVoteSpec;
    public static final h0.c_2 pollResultSpec;
    public static final h0.c_2 pollEmptySpec;
    public static final h0.c_2 pollCloseSpec;
    public static final h0.c_2 pollMenuSpec;
    public static final h0.c_2 pollDeleteSpec;
    public static final h0.c_2 pollCaptionSpec;
    public static final h0.c_2 pollHintSpec;

    static {
        SpecKind pollQuestionKind = SpecKind.pollQuestion;
        pollQuestionSpec = new h0.c_2(pollQuestionKind, false, 1892217937);
        SpecKind pollHeaderKind = SpecKind.pollHeader;
        pollHeaderSpec = new h0.c_2(pollHeaderKind, false, -633540406);
        SpecKind pollFooterKind = SpecKind.pollFooter;
        pollFooterSpec = new h0.c_2(pollFooterKind, false, 999357323);
        SpecSlot pollVoteSlot = SpecSlot.pollVote;
        pollVoteSpec = new h0.c_2(pollVoteSlot, false, -1111934906);
        SpecSlot pollResultSlot = SpecSlot.pollResult;
        pollResultSpec = new h0.c_2(pollResultSlot, false, -166458215);
        SpecSlot pollEmptySlot = SpecSlot.pollEmpty;
        pollEmptySpec = new h0.c_2(pollEmptySlot, false, 500923675);
        SpecKind pollCloseKind = SpecKind.pollClose;
        pollCloseSpec = new h0.c_2(pollCloseKind, false, -65475937);
        SpecSlot pollMenuSlot = SpecSlot.pollMenu;
        pollMenuSpec = new h0.c_2(pollMenuSlot, false, 1475835829);
        SpecSlot pollDeleteSlot = SpecSlot.pollDelete;
        pollDeleteSpec = new h0.c_2(pollDeleteSlot, false, 815551300);
        SpecKind pollCaptionKind = SpecKind.pollCaption;
        pollCaptionSpec = new h0.c_2(pollCaptionKind, false, -1626661943);
        SpecSlot pollHintSlot = SpecSlot.pollHint;
        pollHintSpec = new h0.c_2(pollHintSlot, false, 1186678056);
    }
}
