/*
 * Restart lambda for a reading-plan section: when Compose calls it with a Composer, kind 0 redraws
 * EventActions.PlanSectionHeader and any other kind redraws PlanSectionRow. Both get the plan,
 * selection callback, title, content slot and progress supplier captured at construction.
 */
package app.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui3.EventActions;

import com.bribero.church.data.ReadingPlan2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlanSectionContent implements Function2 {
    public final int kind;
    public final ReadingPlan2 plan;
    public final Function1 onSelect;
    public final String title;
    public final Function2 content;
    public final Function0 progress;
    /**
     * Holds the changed flags of the original call, not a position; invoke only ORs in bit 0 and
     * passes the result on.
     */
    public final int index;

    public PlanSectionContent(ReadingPlan2 plan, Function1 onSelect, String title, Function2 content,
                              Function0 progress, int index, int kind) {
        this.kind = kind;
        this.plan = plan;
        this.onSelect = onSelect;
        this.title = title;
        this.content = content;
        this.progress = progress;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ((Number) changed).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                EventActions.PlanSectionHeader(
                    this.plan, this.onSelect, this.title,
                    this.content, this.progress,
                    (Composer) composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                EventActions.PlanSectionRow(
                    this.plan, this.onSelect, this.title,
                    this.content, this.progress,
                    (Composer) composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
