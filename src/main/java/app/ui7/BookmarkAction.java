/*
 * Runs one of two click actions chosen by kind, casting the loosely typed target and item only
 * when invoked. Kind 0 passes a feed item's post id and the stored postId to a two-argument
 * callback. Any other kind passes the target to A0.A0Kt.a, enrolls the reading plan in the shared
 * ReadingPlanStore if needed, then toggles postId on it.
 */
package app.ui7;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import com.bribero.church.data.FeedActivity;
import com.bribero.church.data.ReadingPlan;
import com.bribero.church.data.ReadingPlanStore;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookmarkAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object item;
    public final int postId;

    /**
     * Arguments arrive in a different order from the field declarations, with postId first.
     */
    public BookmarkAction(int postId, int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.postId = postId;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function2 cb = (Function2) this.target;
                Integer id = ((FeedActivity) this.item).getPostId();
                Integer active = this.postId;
                cb.invoke(id, active);
                return Unit.INSTANCE;
            }
            default: {
                HapticFeedback cb = (HapticFeedback) this.target;
                A0.A0Kt.a(cb, 0);
                ReadingPlan plan = (ReadingPlan) this.item;
                ReadingPlanStore store = ReadingPlanStore.INSTANCE;
                // start is called only when isEnrolled reports false; toggle runs in both cases,
                // always after any start.
                if (!store.isEnrolled(plan)) {
                    store.start(plan);
                }
                store.toggle(plan, this.postId);
                return Unit.INSTANCE;
            }
        }
    }
}
