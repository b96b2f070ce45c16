/*
 * Renders one row of a lazy list of posts. It is invoked with an item scope, an index, a Composer
 * and a changed mask, picks the post at that index, and passes it with the captured callbacks and
 * enabled flag to a row composable. The same instance serves every index, so all rows share one
 * set of callbacks.
 */
package app.ui7;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.Function4;
import androidx.compose.runtime.Composer;
import com.bribero.church.data.Post;

public final class LazyItemComposable implements Function4 {
    public final List posts;
    public final Function2 onItemEvent;
    public final Function2 onItemSelect;
    public final boolean enabled;
    public final Function2 onItemChange;
    public final Function1 onItemClick;
    public final Function2 onItemUpdate;
    public final Function1 onItemOpen;
    public final Function1 onItemRemove;
    public final Function1 onAuthorClick;
    public final Function1 onMediaClick;
    public final Function2 onItemShare;
    public final Function1 onItemReport;
    public final Function2 onItemReact;

    public LazyItemComposable(List posts, Function2 onItemEvent, Function2 onItemSelect, boolean enabled, Function2 onItemChange, Function1 onItemClick, Function2 onItemUpdate, Function1 onItemOpen, Function1 onItemRemove, Function1 onAuthorClick, Function1 onMediaClick, Function2 onItemShare, Function1 onItemReport, Function2 onItemReact) {
        this.posts = posts;
        this.onItemEvent = onItemEvent;
        this.onItemSelect = onItemSelect;
        this.enabled = enabled;
        this.onItemChange = onItemChange;
        this.onItemClick = onItemClick;
        this.onItemUpdate = onItemUpdate;
        this.onItemOpen = onItemOpen;
        this.onItemRemove = onItemRemove;
        this.onAuthorClick = onAuthorClick;
        this.onMediaClick = onMediaClick;
        this.onItemShare = onItemShare;
        this.onItemReport = onItemReport;
        this.onItemReact = onItemReact;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When neither bit of 6 is set, the caller has not said whether the scope changed, so the
        // Composer is asked: 4 records a change and 2 records none.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(itemScope) ? 4 : 2;
        }
        // The index is handled the same way in bits 48: 32 means changed and 16 means unchanged.
        // For example, an incoming 0 with both unchanged becomes 2 | 16 = 18.
        if ((changed & 48) == 0) {
            changed |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 146, that is, bits 2, 16
        // and 128 are set and bit 1 is clear. When the call yields false, the row is skipped with
        // skipToGroupEnd.
        if (true ^ ((Composer) composer).R(changed & 1, (changed & 147) != 146)) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // get throws if index is outside posts, so the list must still hold at least index + 1
            // posts when the row runs.
            Post post = (Post) this.posts.get(index);
            Function2 function2 = this.onItemSelect;
            ((Composer) composer).b0(-1894427729);
            androidx.glance.appwidget.protobuf.a0_2.w(post, this.onItemEvent, function2, this.enabled, this.onItemChange, this.onItemClick, this.onItemUpdate, this.onItemOpen, this.onItemRemove, this.onAuthorClick, this.onMediaClick, this.onItemShare, this.onItemReport, this.onItemReact, null, null, null, false, false, (Composer) composer, 0, 0, 507904);
            ((Composer) composer).p(false);
        }
        return Unit.INSTANCE;
    }
}
