package app.ui7;

import com.bribero.church.data.Post;

/**
 * Passes a captured post, or its id, to a one-argument callback. Kinds 0, 1, 2 and 4 pass the Post
 * itself, while 3, 5 and any other kind pass post.getId(). invoke returns Unit whatever the
 * callback returns.
 */
public final class ItemAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Post item;

    /**
     * onLike is only a parameter name. Any one-argument callback fits, as long as it takes the
     * argument type its kind sends.
     */
    public ItemAction(kotlin.jvm.functions.Function1 onLike, Post item, int i) {
        this.kind = i;
        this.callback = onLike;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = kind;
        kotlin.jvm.functions.Function1 handler = callback;
        Post post = item;
        switch (i) {
            case 0:
                handler.invoke(post);
                return unit;
            case 1:
                handler.invoke(post);
                return unit;
            case 2:
                handler.invoke(post);
                return unit;
            case 3:
                handler.invoke(post.getId());
                return unit;
            case 4:
                handler.invoke(post);
                return unit;
            case 5: {
                Integer arg = post.getId();
                handler.invoke(arg);
                return unit;
            }
            default: {
                Integer arg = post.getId();
                handler.invoke(arg);
                return unit;
            }
        }
    }
}
