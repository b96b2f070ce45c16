/*
 * Runs a captured Function0, then forwards a captured Post to one of three UiCallbacks.
 * $r8$classId 0 calls onPostOpen, 1 calls onPostMenu, and any other value calls onPostIdAction
 * with only the post's id.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.bribero.church.data.Post;

public final class PostActionLambda implements Function0 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final UiCallbacks f$1;
    public final Post f$2;

    public PostActionLambda(Function0 onDone, UiCallbacks callbacks, Post post, int classId) {
        this.$r8$classId = classId;
        this.f$0 = onDone;
        this.f$1 = callbacks;
        this.f$2 = post;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // f$0 runs before the callback in every branch, so it has finished before the post
                // is handed on.
                this.f$0.invoke();
                this.f$1.onPostOpen.invoke(this.f$2);
                return Unit.INSTANCE;
            case 1:
                this.f$0.invoke();
                this.f$1.onPostMenu.invoke(this.f$2);
                return Unit.INSTANCE;
            default:
                this.f$0.invoke();
                this.f$1.onPostIdAction.invoke(this.f$2.getId());
                return Unit.INSTANCE;
        }
    }
}
