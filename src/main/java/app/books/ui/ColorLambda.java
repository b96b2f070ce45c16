/*
 * Captures a color value, two callbacks, a PaddingValues and saved change flags, and when invoked
 * with a Composer calls ActionsSheet.ScoresScreen with them. Both switch branches make the same
 * call with the same stored arguments, so every variant value gives the same result.
 */
package app.books.ui;

import app.pages.ActionsSheet;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorLambda implements Function2 {

    public final int variant;

    public final long color;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final PaddingValues scope;

    /**
     * Flags saved at construction; invoke forwards these with bit 0 set through updateChangedFlags
     * and ignores the int it is given.
     */
    public final int flags;

    public ColorLambda(long color, Function0 onClick, Function0 onLongClick, PaddingValues scope, int flags, int variant) {
        super();
        this.variant = variant;
        this.color = color;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * The second argument is unboxed, so a non-Integer throws ClassCastException, but its value is
     * discarded.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer c1 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActionsSheet.ScoresScreen(this.color, this.onClick, this.onLongClick, this.scope, c1, changed);
                return Unit.INSTANCE;
            default:
                Composer c2 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActionsSheet.ScoresScreen(this.color, this.onClick, this.onLongClick, this.scope, c2, changed2);
                return Unit.INSTANCE;
        }
    }
}
