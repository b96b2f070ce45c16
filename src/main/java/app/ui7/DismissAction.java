/*
 * Hides an item and reports its id: both kinds write false to the visibility state, then pass the
 * prayer's id to the callback.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import com.bribero.church.data.Prayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Prayer item;
    public final MutableState visibleState;

    /**
     * Parameters map in order to callback, item, visibleState and kind.
     */
    public DismissAction(Function1 function1, Prayer prayer, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = prayer;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is cleared before the callback runs, so it is already false if the
                // callback throws.
                this.visibleState.setValue(false);
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(false);
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
        }
    }
}
