package app.feed;

import com.bribero.church.data.Comment;

/**
 * Replays one CommentsUi.commentRow call for a comment, keeping its nesting level, moderation
 * flag, callbacks and modifier together.
 */
public final class ListRenderer implements Q5.e_2 {
    public final int $$changed;
    public final int $$default;
    public final Q5.a_2 $content;
    public final Q5.c_2 $dismissRadius;
    public final int $level;
    public final boolean $moderation;
    public final l0.p_2 $req;
    public final Comment $sorts;
    public final UiCallbacks $uriHandler;

    public ListRenderer(Comment $sorts, UiCallbacks $uriHandler, boolean $moderation, int $level, Q5.a_2 $content, l0.p_2 $req, Q5.c_2 $dismissRadius, int $$changed, int $$default) {
        this.$sorts = $sorts;
        this.$uriHandler = $uriHandler;
        this.$moderation = $moderation;
        this.$level = $level;
        this.$content = $content;
        this.$req = $req;
        this.$dismissRadius = $dismissRadius;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only $$changed gets bit 0 set, so 6 becomes 7. $$default and the other arguments pass
        // unchanged.
        CommentsUi.commentRow(this.$sorts, this.$uriHandler, this.$moderation, this.$level, this.$content, this.$req, this.$dismissRadius, (Z.p_2) composer, Z.c_2.G(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
