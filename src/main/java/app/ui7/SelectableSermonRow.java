/*
 * Serves as the per-index item content of a lazy list. For each index it looks up the Hymn and
 * composes EventActions.row for it. A row is selected when the hymn's id is in $selectedIds. It is
 * marked last when its index equals the last index of $orderedIds, not of $items. The click
 * handler is remembered in the composition, so the same Function0 is reused until the callback or
 * the hymn changes.
 */
package app.ui7;

import app.actions.VideoOpenAction;
import app.ui3.EventActions;
import com.bribero.church.data.Hymn;
import java.util.List;
import java.util.Set;

public final class SelectableSermonRow implements kotlin.jvm.functions.Function4 {
    public final List $items;
    public final List $orderedIds;
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final long $rowKey;
    public final Set $selectedIds;

    public SelectableSermonRow(List items, long rowKey, Set selectedIds, List orderedIds, kotlin.jvm.functions.Function1 onItemClick) {
        this.$items = items;
        this.$rowKey = rowKey;
        this.$selectedIds = selectedIds;
        this.$orderedIds = orderedIds;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 1-2 describe the scope and bits 4-5 the index. When the caller left them 0, the
        // composer is asked, giving 4 or 32 when the value changed and 2 or 16 when it did not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        // Compose the row unless the composer can skip it
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Hymn hymn = (Hymn) this.$items.get(index);
            composerImpl.startReplaceGroup(641243731);
            boolean contains = this.$selectedIds.contains(hymn.getId());
            // An empty $orderedIds has last index -1, so no row is marked last.
            boolean isLast = index == kotlin.collections.CollectionsKt.getLastIndex(this.$orderedIds);
            composerImpl.startReplaceGroup(-1633490746);
            kotlin.jvm.functions.Function1 onItemClick = this.$onItemClick;
            boolean inputsChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(hymn);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new action is built when onItemClick or the hymn changed, or when the slot holds
            // Z.o_2.a. Otherwise the cached instance is reused.
            if (inputsChanged || rememberedValue == Z.o_2.a) {
                rememberedValue = new VideoOpenAction(8, onItemClick, hymn);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            EventActions.row(hymn, this.$rowKey, contains, isLast, onClick, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
