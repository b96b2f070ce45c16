/*
 * Restart block for a ticked day header: when Compose invokes it with a Composer, it calls
 * AutofillBridge.renderTickedDayHeader again with the captured chapter and int.
 */
package app.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui5.AutofillBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DaySectionContent implements Function2 {
    public final int kind;
    public final PlanChapter p0;
    public final int p1;
    public final int p2;

    public DaySectionContent(PlanChapter p0, int p1, int p2, int kind) {
        this.kind = kind;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call, so kind does not change the output.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // Setting bit 0 of the stored flags before updateChangedFlags forces the header to
                // recompose instead of skipping.
                AutofillBridge.renderTickedDayHeader(this.p0, this.p1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p2 | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                AutofillBridge.renderTickedDayHeader(this.p0, this.p1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p2 | 1));
                return Unit.INSTANCE;
        }
    }
}
