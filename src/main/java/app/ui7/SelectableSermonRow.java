package app.ui7;

import app.actions.VideoOpenAction;
import app.ui3.EventActions;
import com.bribero.church.data.Hymn;
import java.util.List;
import java.util.Set;

/**
 * Lazy-list item content for one hymn row; the row counts as selected when the hymn's id is in
 * $selectedIds.
 */
public final class SelectableSermonRow implements Q5.g_2 {
    public final List $items;
    public final List $orderedIds;
    public final Q5.c_2 $onItemClick;
    public final long $rowKey;
    public final Set $selectedIds;

    public SelectableSermonRow(List items, long rowKey, Set selectedIds, List orderedIds, Q5.c_2 onItemClick) {
        this.$items = items;
        this.$rowKey = rowKey;
        this.$selectedIds = selectedIds;
        this.$orderedIds = orderedIds;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        Z.u_2 composerImpl = (Z.u_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // With changed 0, dirty becomes 2 or 4 here and gains 16 or 32 below; bits the caller
        // already set are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(index) ? 32 : 16;
        }
        // Compose the row unless the composer can skip it
        if (composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            Hymn hymn = (Hymn) this.$items.get(index);
            composerImpl.b0(641243731);
            boolean contains = this.$selectedIds.contains(hymn.getId());
            // isLast is taken from $orderedIds, not from $items, which the row itself is read
            // from.
            boolean isLast = index == kotlin.collections.CollectionsKt.getLastIndex(this.$orderedIds);
            composerImpl.b0(-1633490746);
            Q5.c_2 onItemClick = this.$onItemClick;
            // Uses | rather than || so both checks always run; the click action is rebuilt when
            // either input changed or nothing is stored yet.
            boolean inputsChanged = composerImpl.f(onItemClick) | composerImpl.h(hymn);
            Object rememberedValue = composerImpl.O();
            if (inputsChanged || rememberedValue == Z.o_2.a) {
                rememberedValue = new VideoOpenAction(8, onItemClick, hymn);
                composerImpl.m0(rememberedValue);
            }
            Q5.a_2 onClick = (Q5.a_2) rememberedValue;
            composerImpl.p(false);
            EventActions.row(hymn, this.$rowKey, contains, isLast, onClick, composerImpl, 0);
            composerImpl.p(false);
        } else {
            composerImpl.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
