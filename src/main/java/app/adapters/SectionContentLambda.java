/*
 * Restart lambda for a verse-read row: invoking it with a Composer calls
 * AutofillBridge.VerseReadRow again with the captured chapter, two ints and composable content
 * slot.
 */
package app.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui5.AutofillBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final int kind;
    public final PlanChapter p0;
    public final int p1;
    public final int p2;
    public final ComposableLambdaImpl p3;
    /**
     * Changed flags from the original call, ORed with 1 in invoke so the row recomposes instead of
     * skipping.
     */
    public final int p4;

    public SectionContentLambda(PlanChapter p0, int p1, int p2, ComposableLambdaImpl p3, int p4, int kind) {
        this.kind = kind;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                AutofillBridge.VerseReadRow(this.p0, this.p1, this.p2, this.p3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p4 | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                AutofillBridge.VerseReadRow(this.p0, this.p1, this.p2, this.p3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p4 | 1));
                return Unit.INSTANCE;
        }
    }
}
