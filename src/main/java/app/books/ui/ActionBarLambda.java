/*
 * Captures a callback, a PaddingValues and saved change flags, and when invoked with a Composer
 * runs one of two ScreenComposables screens with them. The variant field picks the screen: 0 calls
 * StarredScreen, and every other value calls SearchScreen.
 */
package app.books.ui;

import app.pages.ScreenComposables;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBarLambda implements Function2 {

    public final int variant;

    public final Function0 action;

    public final PaddingValues scope;

    public final int flags;

    public ActionBarLambda(Function0 action, PaddingValues scope, int flags, int variant) {
        super();
        this.variant = variant;
        this.action = action;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * The int argument is only unboxed, so it must be an Integer, and its value is dropped; the
     * callee gets the stored flags with bit 0 set instead, so flags 6 go into updateChangedFlags
     * as 7.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposables.StarredScreen(this.action, this.scope, c, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposables.SearchScreen(this.action, this.scope, c, changed2);
                return Unit.INSTANCE;
        }
    }
}
