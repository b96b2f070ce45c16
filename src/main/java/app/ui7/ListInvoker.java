package app.ui7;

import app.ui3.EventActions;
import app.ui5.AutofillBridge;
import java.util.List;

public final class ListInvoker implements Q5.e_2 {
    public final int kind;
    public final int number;
    public final Object data;
    public final boolean enabled;
    public final boolean selected;
    public final l0.p_2 modifier;
    public final Q5.a_2 onClick;
    public final int flags;

    /**
     * Kind 1 form: number is passed to showEventList as data, and flags is the word that gets bit
     * 0 set.
     */
    public ListInvoker(int number, List list, boolean enabled, boolean selected, l0.p_2 modifier, Q5.a_2 onClick, int flags) {
        this.kind = 1;
        this.number = number;
        this.data = list;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Kind 0 form: number is the flag word that gets bit 0 set, and flags goes through unchanged.
     * The two fields swap roles between the kinds.
     */
    public ListInvoker(String text, l0.p_2 modifier, boolean enabled, boolean selected, Q5.a_2 onClick, int number, int flags) {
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
        // data holds a String for kind 0 and a List for kind 1; each constructor fixes both the
        // kind and the data type.
        switch (this.kind) {
            case 0:
                Z.p_2 composer = (Z.p_2) obj;
                int updateChangedFlags = Z.c_2.G(this.number | 1);
                Q5.a_2 onClick = this.onClick;
                int flags = this.flags;
                AutofillBridge.showChip((String) this.data, this.modifier, this.enabled, this.selected, onClick, composer, updateChangedFlags, flags);
                return kotlin.Unit.INSTANCE;
            default:
                Z.p_2 composer2 = (Z.p_2) obj;
                int updateChangedFlags2 = Z.c_2.G(this.flags | 1);
                List list = (List) this.data;
                l0.p_2 modifier = this.modifier;
                Q5.a_2 onClick2 = this.onClick;
                EventActions.showEventList(this.number, list, this.enabled, this.selected, modifier, onClick2, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
