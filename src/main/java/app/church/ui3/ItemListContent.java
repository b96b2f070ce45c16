/*
 * Wraps one of two list-rendering composables as a Function2 so it can be handed on as content.
 * The fields captured at construction choose the target and supply its arguments. Mode 0 calls
 * AutofillBridge.listContent, and every other mode calls ChurchScreensKt.listContent with the same
 * items and callback.
 */
package app.church.ui3;

import androidx.compose.runtime.Composer;
import app.pages.ChurchScreensKt;
import app.ui5.AutofillBridge;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {

    public final int mode;
    public final List items;
    public final kotlin.jvm.functions.Function1 callback;
    public final int flags;

    public ItemListContent(final int flags, final int mode, final kotlin.jvm.functions.Function1 callback, final List items) {
        super();
        this.mode = mode;
        this.items = items;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        int mode = this.mode;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        switch (mode) {
            case 0: {
                // Restart with the caller's change flags marked as forced
                int changed2 = Z.c_2.G(flags | 1);
                AutofillBridge.listContent(items, callback, composer, changed2);
                return Unit.INSTANCE;
            }
            default: {
                // flags | 1 sets the lowest bit before the conversion, so a stored 6 becomes 7,
                // exactly as in mode 0.
                int changed2 = Z.c_2.G(flags | 1);
                ChurchScreensKt.listContent(items, callback, composer, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
