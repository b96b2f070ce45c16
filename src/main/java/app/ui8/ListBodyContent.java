/*
 * Item content lambda for a lazy list of youth posts. For each index it takes that YouthPost from
 * the captured list. It hands the post to ActionsSheet.renderPost with every captured adapter,
 * handler, list state and extras value, plus a theme-dependent bar color. It completes the Compose
 * change mask for the item scope and index, and returns early via skipToGroupEnd when
 * shouldExecute declines. Otherwise it runs the render inside one replace group.
 */
package app.ui8;

import com.bribero.church.data.YouthPost;

import java.util.List;

import app.home.ItemClickHandler;
import app.home.PostActionRef;
import app.pages.ActionsSheet;
import app.youth.IntentActionHandler;
import app.youth.ValueMapper;
import app.youth.ViewActionDispatcher;
import app.youth.YouthUrlAdapter;

import app.lists.ListState;

import app.extras.Extras;

public final class ListBodyContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final boolean flag;
    public final YouthUrlAdapter urlAdapter;
    public final YouthUrlAdapter linkAdapter;
    public final ViewActionDispatcher dispatcher;
    public final ItemClickHandler clickHandler;
    public final ListState listState;
    public final PostActionRef actionRef;
    public final IntentActionHandler intentHandler;
    public final IntentActionHandler videoIntentHandler;
    public final ValueMapper valueMapper;
    public final Extras extras;

    public ListBodyContent(List list, boolean flag, YouthUrlAdapter urlAdapter, YouthUrlAdapter linkAdapter, ViewActionDispatcher dispatcher, ItemClickHandler clickHandler, ListState listState, PostActionRef actionRef, IntentActionHandler intentHandler, IntentActionHandler videoIntentHandler, ValueMapper valueMapper, Extras extras) {
        this.items = list;
        this.flag = flag;
        this.urlAdapter = urlAdapter;
        this.linkAdapter = linkAdapter;
        this.dispatcher = dispatcher;
        this.clickHandler = clickHandler;
        this.listState = listState;
        this.actionRef = actionRef;
        this.intentHandler = intentHandler;
        this.videoIntentHandler = videoIntentHandler;
        this.valueMapper = valueMapper;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope)o;
        int value = ((Number)o2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o3;
        int flags = ((Number)o4).intValue();
        // A zero in bits 1-2 or 4-5 means the caller did not say whether the scope or index
        // changed. The composer is asked, and the answer is recorded as 4 or 32 when changed, or 2
        // or 16 when not.
        if ((flags & 6) == 0) {
            flags |= (((androidx.compose.runtime.Composer)composer).changed(item) ? 4 : 2);
        }
        if ((flags & 0x30) == 0) {
            flags |= (((androidx.compose.runtime.Composer)composer).changed(value) ? 32 : 16);
        }
        // An unchanged scope and index give 2 | 16 = 18. With bit 7 also set and bit 0 clear, the
        // masked value is 146 and shouldExecute is asked with false.
        if (!((androidx.compose.runtime.Composer)composer).shouldExecute((flags & 0x93) != 146, flags & 1)) {
            ((androidx.compose.runtime.Composer)composer).skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer)composer;
        // The index comes straight from Compose and must lie in 0..size-1 of items. The cast
        // requires every element to be a YouthPost.
        YouthPost item2 = (YouthPost)this.items.get(value);
        comp.startReplaceGroup(1426995024);
        // Read inside this item's replace group. barColor opens and closes its own nested group
        // and depends on the dark-theme flag.
        long barColor = ThemeColors.barColor(comp);
        // The twelve captured values go through in constructor order, then the color, a 0.0f
        // float, the composer and three fixed integers.
        ActionsSheet.renderPost(item2, this.flag, this.urlAdapter, this.linkAdapter, this.dispatcher, this.clickHandler, this.listState, this.actionRef, this.intentHandler, this.videoIntentHandler, this.valueMapper, this.extras,
                barColor, 0.0f, comp, 0, 0, 8192);
        comp.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
