package app.ui8;

import java.util.Map;

import app.pages.ActionsSheet;

public final class MapContent implements Q5.e_2 {
    public final int kind;
    public final Map counts;
    public final l0.p_2 modifier;
    public final Q5.c_2 onClick;
    public final int changed;

    public MapContent(Map map, l0.p_2 modifier, Q5.c_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.counts = map;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Both branches are identical, so kind does not change the output; the count map, modifier and
     * click handler go to showCountList with changed's lowest bit set.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Z.p_2 composer = (Z.p_2)o;
        ((Integer)o2).intValue();
        switch (this.kind) {
            case 0: {
                int n = Z.c_2.G(this.changed | 1);
                ActionsSheet.showCountList(this.counts, this.modifier, this.onClick, composer, n);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int n = Z.c_2.G(this.changed | 1);
                ActionsSheet.showCountList(this.counts, this.modifier, this.onClick, composer, n);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
