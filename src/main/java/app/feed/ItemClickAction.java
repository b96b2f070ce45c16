/*
 * Turns a click on a post into a callback carrying the post's id, boxed as an Integer. Variants 0
 * and 1 both call onAction on the captured UiCallbacks, and any other variant calls onOpen.
 */
package app.feed;

import com.bribero.church.data.Post;

public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final UiCallbacks $uriHandler;
    public final Post $s;

    public ItemClickAction(UiCallbacks $uriHandler, Post $s, int variant) {
        this.variant = variant;
        this.$uriHandler = $uriHandler;
        this.$s = $s;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$uriHandler.onAction.invoke(Integer.valueOf(this.$s.getId()));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$uriHandler.onAction.invoke(Integer.valueOf(this.$s.getId()));
                return kotlin.Unit.INSTANCE;
            default:
                // The id is read from the post each time the action runs, not stored at
                // construction.
                this.$uriHandler.onOpen.invoke(Integer.valueOf(this.$s.getId()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
