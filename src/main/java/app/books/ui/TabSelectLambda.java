/*
 * Sends a fixed tab key string to the stored one-argument callback, with variant choosing which
 * string.
 */
package app.books.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectLambda implements Function0 {

    public final int variant;

    public final Function1 onSelect;

    public TabSelectLambda(int variant, Function1 onSelect) {
        super();
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 4 map to pv3300, christian, fmc, instruments and search; 5 and any other
        // value, negatives included, fall to bible. For example, variant 3 sends instruments.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke("pv3300");
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke("christian");
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke("fmc");
                return Unit.INSTANCE;
            case 3:
                this.onSelect.invoke("instruments");
                return Unit.INSTANCE;
            case 4:
                this.onSelect.invoke("search");
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke("bible");
                return Unit.INSTANCE;
        }
    }
}
