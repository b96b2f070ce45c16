/*
 * Restart lambda for a verse row: each time Compose invokes it, it calls AppScreensKt.VerseRow
 * again with the captured verse, day, four boolean options and callback.
 */
package app.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.AppScreensKt;

import com.bribero.church.data.BibleVerse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanSwitchLambda implements Function2 {
    /**
     * Holds a BibleVerse, which VerseRow receives as its first argument.
     */
    public final BibleVerse plan;
    public final int day;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final Function0 callback;
    /**
     * Changed flags of the first VerseRow call; bit 0 is set before they are passed back, so the
     * row is forced to recompose.
     */
    public final int flags;

    public PlanSwitchLambda(BibleVerse plan, int day, boolean flagA, boolean flagB, boolean flagC, boolean flagD, Function0 callback, int flags) {
        this.plan = plan;
        this.day = day;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Number) intValue).intValue();
        AppScreensKt.VerseRow(this.plan, this.day, this.flagA, this.flagB, this.flagC, this.flagD, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
