/*
 * A Function2 that redraws one of three list composables when it is called with a Composer. caseId
 * selects the target: 2 runs AutofillStateHolder.choiceField, 1 runs GeneratedComposable.render,
 * and any other value runs AutofillStateHolder.optionList. items, title and callback are passed
 * through exactly as they were stored.
 */
package app.ui7;

import app.choices.AutofillStateHolder;
import app.feed.GeneratedComposable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRecomposeAction implements Function2 {
    /**
     * caseId is not range-checked, so 0 or any value other than 1 and 2 falls through to
     * optionList.
     */
    public final int caseId;
    public final List items;
    public final String title;
    public final Function1 callback;
    public final int changed;

    public ListRecomposeAction(final List items, final String title, final Function1 callback, final int changed, final int caseId) {
        this.caseId = caseId;
        this.items = items;
        this.title = title;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * The Composer arrives as the first argument; the second argument is not read.
     */
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseId) {
            case 2: {
                // The stored changed value is passed with its lowest bit set, through Z.c_2.G.
                // Every branch does the same.
                AutofillStateHolder.choiceField(this.items, this.title, (Function1)this.callback, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                GeneratedComposable.render(this.items, this.title, (Function1)this.callback, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                AutofillStateHolder.optionList(this.items, this.title, (Function1)this.callback, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
