/*
 * Invokes a callback with either a sermon or its id, chosen by kind. Kinds 0 and 1 pass the Sermon
 * object, while kind 2 and every other kind pass the value of getId.
 */
package app.ui7;

import com.bribero.church.data.Sermon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VerseClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Sermon item;

    public VerseClickAction(Function1 callback, Sermon item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(this.item);
                return Unit.INSTANCE;
            // The callback is untyped, so its argument type is not checked here; it must accept an
            // Integer for these kinds and a Sermon for kinds 0 and 1.
            case 2: {
                Integer id = this.item.getId();
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                Integer id = this.item.getId();
                callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
