/*
 * Captures a title, a subtitle, a callback, a PaddingValues and saved change flags, and when
 * invoked with a Composer calls ScreenComposables.HymnScreen with them. Both branches make that
 * same call, so the variant value has no effect on the outcome.
 */
package app.books.ui;

import app.pages.ScreenComposables;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {

    public final int variant;

    public final String title;

    public final String subtitle;

    public final Function0 action;

    public final PaddingValues scope;

    /**
     * Saved at construction; each invoke passes them with bit 0 set through updateChangedFlags, so
     * 2 goes in as 3, rather than using the int given to invoke.
     */
    public final int flags;

    public ToolbarLambda(String title, String subtitle, Function0 action, PaddingValues scope, int flags, int variant) {
        super();
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * The second argument is unboxed, so anything but an Integer throws ClassCastException, yet
     * its value is dropped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer c1 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposables.HymnScreen(this.title, this.subtitle, this.action, this.scope, c1, changed);
                return Unit.INSTANCE;
            default:
                Composer c2 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposables.HymnScreen(this.title, this.subtitle, this.action, this.scope, c2, changed2);
                return Unit.INSTANCE;
        }
    }
}
