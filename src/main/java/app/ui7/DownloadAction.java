/*
 * Replays an AutofillBridge.HymnDetails call with a captured hymn, timestamp, flag and callback on
 * the Composer given to invoke, and returns Unit. Both branches of the switch make the same call,
 * so kind does not change the result.
 */
package app.ui7;

import app.ui5.AutofillBridge;
import com.bribero.church.data.Hymn;

public final class DownloadAction implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Hymn file;
    public final long timestamp;
    public final kotlin.jvm.functions.Function0 callback;
    public final boolean flag;
    public final int index;

    /**
     * kind is the last argument. onHymnClick is kept as callback, and index supplies the flag word
     * rather than a position.
     */
    public DownloadAction(Hymn file, long timestamp, boolean flag,
                          kotlin.jvm.functions.Function0 onHymnClick,
                          int index, int i) {
        this.kind = i;
        this.file = file;
        this.timestamp = timestamp;
        this.flag = flag;
        this.callback = onHymnClick;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is always set before Z.c_2.G, so an index of 2 enters as 3.
                int updateChangedFlags = Z.c_2.G(index | 1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AutofillBridge.HymnDetails(
                        file,
                        timestamp,
                        flag,
                        callback,
                        composer,
                        updateChangedFlags
                );
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = Z.c_2.G(index | 1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AutofillBridge.HymnDetails(
                        file,
                        timestamp,
                        flag,
                        callback,
                        composer,
                        updateChangedFlags
                );
                return unit;
            }
        }
    }
}
