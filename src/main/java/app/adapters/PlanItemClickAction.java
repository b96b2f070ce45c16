/*
 * No-argument click handler that forwards its captured reading plan to an onClick callback;
 * PlanListItems builds and remembers one per plan row.
 */
package app.adapters;

import com.bribero.church.data.ReadingPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlanItemClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final ReadingPlan plan;

    public PlanItemClickAction(Function1 onClick, ReadingPlan plan, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.plan = plan;
    }

    @Override
    public final Object invoke() {
        // Every kind makes the same call, so kind only distinguishes instances and does not change
        // behavior.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.plan);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.plan);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.plan);
                return Unit.INSTANCE;
        }
    }
}
