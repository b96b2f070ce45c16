/*
 * Replays an AutofillBridge.HymnDetail call on the Composer given to invoke, and returns Unit. The
 * call passes a captured hymn, collection, timestamp, click callback, scale callback and padding.
 */
package app.ui7;

import app.ui5.AutofillBridge;
import com.bribero.church.data.Hymn;
import com.bribero.church.data.HymnCollection;

public final class ListItemAction implements kotlin.jvm.functions.Function2 {

    public final Hymn file;
    public final androidx.compose.foundation.layout.PaddingValues viewModel;
    public final HymnCollection meta;
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final long timestamp;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * Arguments reach HymnDetail in the order given here. endMs is kept as timestamp,
     * onScaleChange as onSelect, and the onBack padding as viewModel, so match them by position,
     * not by name.
     */
    public ListItemAction(Hymn file, HymnCollection meta,
                          long endMs, kotlin.jvm.functions.Function0 onHymnClick,
                          kotlin.jvm.functions.Function1 onScaleChange,
                          androidx.compose.foundation.layout.PaddingValues onBack,
                          int index) {
        this.file = file;
        this.meta = meta;
        this.timestamp = endMs;
        this.callback = onHymnClick;
        this.onSelect = onScaleChange;
        this.viewModel = onBack;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on index before Z.c_2.G, so 0 enters as 1.
        int updateChangedFlags = Z.c_2.G(index | 1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AutofillBridge.HymnDetail(
                file,
                meta,
                timestamp,
                callback,
                onSelect,
                viewModel,
                composer,
                updateChangedFlags
        );
        return unit;
    }
}
