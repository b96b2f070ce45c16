/*
 * Passes the stored Member to a one-argument callback. Mode 1 instead passes the Member's id; mode
 * 0 and any other mode pass the Member itself.
 */
package app.ui7;

import com.bribero.church.data.Member;

public final class SelectionCallback2 implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final Member item;

    public SelectionCallback2(kotlin.jvm.functions.Function1 callback, Member item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            case 1:
                // For mode 1 the callback receives the Integer from getId rather than the Member,
                // so the same callback type must accept a different argument type than in the
                // other modes.
                Integer id = this.item.getId();
                this.callback.invoke(id);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
