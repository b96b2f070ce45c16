/*
 * Provides the per-index content of a lazy list of Prayer items. For the item at each index it
 * composes AlbumComposablesKt.questionItem with three shared callbacks and an isPreacher flag.
 * Both branches chosen by $fields run the same logic and differ only in the replace-group key, so
 * each variant forms its own group in the composition. The items list is read by index at compose
 * time, so it must still hold that index when the lazy list asks for it.
 */
package app.ui7;

import app.album.ui.AlbumComposablesKt;
import com.bribero.church.data.Prayer;
import java.util.ArrayList;

public final class SermonEditorList implements kotlin.jvm.functions.Function4 {
    public final int $fields;
    public final boolean $isPreacher;
    public final ArrayList $items;
    public final kotlin.jvm.functions.Function1 $onDelete;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.jvm.functions.Function1 $onTitleChange;

    public SermonEditorList(ArrayList items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onTitleChange, kotlin.jvm.functions.Function1 onDelete, boolean isPreacher, int fields) {
        this.$fields = fields;
        this.$items = items;
        this.$onSelect = onSelect;
        this.$onTitleChange = onTitleChange;
        this.$onDelete = onDelete;
        this.$isPreacher = isPreacher;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.$fields) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // When the caller sent no information in bits 1-2, the composer compares the
                // scope, giving 4 if it changed and 2 if not. Bits 4-5 for the index likewise get
                // 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = (composerImpl.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composerImpl.changed(index) ? 32 : 16;
                }
                // Compose the item unless the composer can skip it
                if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    Prayer prayer = (Prayer) this.$items.get(index);
                    // The start and end group calls must stay paired around questionItem. Key
                    // -1504311266 differs from the default branch's key.
                    composerImpl.startReplaceGroup(-1504311266);
                    AlbumComposablesKt.questionItem(prayer, this.$onSelect, this.$onTitleChange, this.$onDelete, this.$isPreacher, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any $fields other than 0.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composerImpl.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composerImpl.changed(index) ? 32 : 16;
                }
                // Compose the item unless the composer can skip it
                if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    Prayer prayer2 = (Prayer) this.$items.get(index);
                    composerImpl.startReplaceGroup(-3525653);
                    AlbumComposablesKt.questionItem(prayer2, this.$onSelect, this.$onTitleChange, this.$onDelete, this.$isPreacher, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
