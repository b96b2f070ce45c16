/*
 * Replays one of two composable calls, with kind fixed by which constructor ran. Kind 0 passes a
 * label, a modifier, enabled and selected flags and a click callback to AutofillBridge.showChip.
 * Kind 1 passes a number, a list and the same flags, modifier and callback to
 * EventActions.showEventList. The number and flags fields swap roles between the two kinds.
 */
package app.ui7;

import app.ui3.EventActions;
import app.ui5.AutofillBridge;
import java.util.List;

public final class ListInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * For kind 0 this is the change value that gets its lowest bit set. For kind 1 it is the first
     * argument of showEventList, passed as given.
     */
    public final int number;
    /**
     * Holds a String for kind 0 and a List for kind 1. Each constructor sets both the kind and the
     * matching type, so the cast in invoke lines up with them.
     */
    public final Object data;
    public final boolean enabled;
    public final boolean selected;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * For kind 0 it goes unchanged as the last argument of showChip. For kind 1 it is the change
     * value, so 4 becomes 5 once the bit is set.
     */
    public final int flags;

    public ListInvoker(int number, List list, boolean enabled, boolean selected, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.kind = 1;
        this.number = number;
        this.data = list;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    public ListInvoker(String text, androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, kotlin.jvm.functions.Function0 onClick, int number, int flags) {
        this.kind = 0;
        this.data = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags = Z.c_2.G(this.number | 1);
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                int flags = this.flags;
                AutofillBridge.showChip((String) this.data, this.modifier, this.enabled, this.selected, onClick, composer, updateChangedFlags, flags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int updateChangedFlags2 = Z.c_2.G(this.flags | 1);
                List list = (List) this.data;
                androidx.compose.ui.Modifier modifier = this.modifier;
                kotlin.jvm.functions.Function0 onClick2 = this.onClick;
                EventActions.showEventList(this.number, list, this.enabled, this.selected, modifier, onClick2, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
