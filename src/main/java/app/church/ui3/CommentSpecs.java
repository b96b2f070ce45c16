package app.church.ui3;

/**
 * Comment specs, built once at class initialization. Time comes from SpecSlot; author, body and
 * like come from SpecKind.
 */
public abstract class CommentSpecs {
    public static final h0.c_2 commentAuthorSpec;
    public static final h0.c_2 commentBodySpec;
    public static final h0.c_2 commentTimeSpec;
    public static final h0.c_2 commentLikeSpec;

    static {
        SpecKind commentAuthorKind = SpecKind.commentAuthor;
        commentAuthorSpec = new h0.c_2(commentAuthorKind, false, -999859582);
        SpecKind commentBodyKind = SpecKind.commentBody;
        commentBodySpec = new h0.c_2(commentBodyKind, false, -765870151);
        SpecSlot commentTimeSlot = SpecSlot.commentTime;
        commentTimeSpec = new h0.c_2(commentTimeSlot, false, -1599128002);
        SpecKind commentLikeKind = SpecKind.commentLike;
        commentLikeSpec = new h0.c_2(commentLikeKind, false, 1953351639);
    }
}
