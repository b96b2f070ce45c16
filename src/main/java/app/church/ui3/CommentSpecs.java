/*
 * Holds four ComposableLambda constants for comment author, body, time and like content. They are
 * built once during class initialization from an integer key, tracking off and a static SpecKind
 * or SpecSlot block.
 */
package app.church.ui3;

public abstract class CommentSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda commentAuthorSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda commentBodySpec;
    public static final androidx.compose.runtime.internal.ComposableLambda commentTimeSpec;
    public static final androidx.compose.runtime.internal.ComposableLambda commentLikeSpec;

    static {
        SpecKind commentAuthorKind = SpecKind.commentAuthor;
        commentAuthorSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-999859582, false, commentAuthorKind);
        SpecKind commentBodyKind = SpecKind.commentBody;
        commentBodySpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-765870151, false, commentBodyKind);
        // Only the time entry uses a SpecSlot block; author, body and like use SpecKind. Moving an
        // entry between the two changes the code its lambda runs.
        SpecSlot commentTimeSlot = SpecSlot.commentTime;
        commentTimeSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1599128002, false, commentTimeSlot);
        SpecKind commentLikeKind = SpecKind.commentLike;
        commentLikeSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1953351639, false, commentLikeKind);
    }
}
