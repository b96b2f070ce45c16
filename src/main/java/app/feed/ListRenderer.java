/*
 * Redraws one comment through CommentsUi.commentRow with the comment, callbacks, moderation flag,
 * nesting level, content, modifier and dismiss handler fixed at construction. Unlike the renderers
 * that switch on a variant, it has a single target, and it also forwards a second mask.
 */
package app.feed;

import com.bribero.church.data.Comment;

public final class ListRenderer implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final kotlin.jvm.functions.Function0 $content;
    public final kotlin.jvm.functions.Function1 $dismissRadius;
    public final int $level;
    public final boolean $moderation;
    public final androidx.compose.ui.Modifier $req;
    public final Comment $sorts;
    public final UiCallbacks $uriHandler;

    public ListRenderer(Comment $sorts, UiCallbacks $uriHandler, boolean $moderation, int $level, kotlin.jvm.functions.Function0 $content, androidx.compose.ui.Modifier $req, kotlin.jvm.functions.Function1 $dismissRadius, int $$changed, int $$default) {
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
        // Only $$changed gets bit 0 set. $$default goes through unchanged, so whatever defaults
        // mask the caller built reaches commentRow intact.
        CommentsUi.commentRow(this.$sorts, this.$uriHandler, this.$moderation, this.$level, this.$content, this.$req, this.$dismissRadius, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
