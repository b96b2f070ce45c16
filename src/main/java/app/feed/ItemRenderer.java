/*
 * Replays CommentsUi.repliesSection for one post with the elevation, callbacks and modifier
 * captured at construction, so the Compose runtime can redraw that section later. Both switch
 * branches make the same call, so variant has no effect on the output.
 */
package app.feed;

import com.bribero.church.data.Post;

public final class ItemRenderer implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int $$changed;
    public final float $elevation;
    public final Post $s;
    public final androidx.compose.ui.Modifier $suffix;
    public final UiCallbacks $uriHandler;

    public ItemRenderer(Post $s, float $elevation, UiCallbacks $uriHandler, androidx.compose.ui.Modifier $suffix, int $$changed, int variant) {
        this.variant = variant;
        this.$s = $s;
        this.$elevation = $elevation;
        this.$uriHandler = $uriHandler;
        this.$suffix = $suffix;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                CommentsUi.repliesSection(this.$s, this.$elevation, this.$uriHandler, this.$suffix, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                CommentsUi.repliesSection(this.$s, this.$elevation, this.$uriHandler, this.$suffix, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
