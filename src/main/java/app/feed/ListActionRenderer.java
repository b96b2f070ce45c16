/*
 * Redraws AutofillBridge.postCarousel with the list of choices and the three callbacks captured at
 * construction. Every variant makes the same call.
 */
package app.feed;

import app.ui5.AutofillBridge;
import java.util.ArrayList;

public final class ListActionRenderer implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int $$changed;
    public final kotlin.jvm.functions.Function1 $checked;
    /**
     * The ArrayList is held by reference, so changes other code makes to it after construction
     * show up on the next redraw.
     */
    public final ArrayList $choices;
    public final kotlin.jvm.functions.Function0 $emptyText;
    public final kotlin.jvm.functions.Function1 $onCancel;

    public ListActionRenderer(ArrayList $choices, kotlin.jvm.functions.Function1 $checked, kotlin.jvm.functions.Function1 $onCancel, kotlin.jvm.functions.Function0 $emptyText, int $$changed, int variant) {
        this.variant = variant;
        this.$choices = $choices;
        this.$checked = $checked;
        this.$onCancel = $onCancel;
        this.$emptyText = $emptyText;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                AutofillBridge.postCarousel(this.$choices, this.$checked, this.$onCancel, this.$emptyText, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                AutofillBridge.postCarousel(this.$choices, this.$checked, this.$onCancel, this.$emptyText, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
