package app.feed;

import app.ui5.AutofillBridge;
import java.util.ArrayList;

/**
 * Replays one AutofillBridge.postCarousel call with the stored choices, callbacks and empty-text
 * supplier.
 */
public final class ListActionRenderer implements Q5.e_2 {
    public final int variant;
    public final int $$changed;
    public final Q5.c_2 $checked;
    public final ArrayList $choices;
    public final Q5.a_2 $emptyText;
    public final Q5.c_2 $onCancel;

    public ListActionRenderer(ArrayList $choices, Q5.c_2 $checked, Q5.c_2 $onCancel, Q5.a_2 $emptyText, int $$changed, int variant) {
        this.variant = variant;
        this.$choices = $choices;
        this.$checked = $checked;
        this.$onCancel = $onCancel;
        this.$emptyText = $emptyText;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Every variant makes the same call. $$changed goes out with bit 0 set, so 0 becomes 1.
        switch (this.variant) {
            case 0:
                AutofillBridge.postCarousel(this.$choices, this.$checked, this.$onCancel, this.$emptyText, (Z.p_2) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                AutofillBridge.postCarousel(this.$choices, this.$checked, this.$onCancel, this.$emptyText, (Z.p_2) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
