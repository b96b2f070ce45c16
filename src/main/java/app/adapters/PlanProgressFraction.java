/*
 * Computes a reading plan's completion fraction: ReadingPlanStore's completed count divided by the
 * plan's day count.
 */
package app.adapters;

import com.bribero.church.data.ReadingPlan;
import com.bribero.church.data.ReadingPlanStore;

import kotlin.jvm.functions.Function0;

public final class PlanProgressFraction implements Function0 {
    public final int kind;
    public final ReadingPlan plan;

    public PlanProgressFraction(ReadingPlan readingPlan2, int i) {
        this.kind = i;
        this.plan = readingPlan2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReadingPlan readingPlan2 = this.plan;
                float completedCount = ReadingPlanStore.INSTANCE.completedCount(readingPlan2);
                int dayCount = readingPlan2.getDayCount();
                // A day count below 1 is raised to 1, so the float division never yields Infinity
                // or NaN, and with 0 days the raw completed count is returned. Example: 3
                // completed of 10 days gives 0.3.
                if (dayCount < 1) {
                    dayCount = 1;
                }
                return Float.valueOf(completedCount / dayCount);
            // Same computation as kind 0.
            default:
                ReadingPlan readingPlan22 = this.plan;
                float completedCount2 = ReadingPlanStore.INSTANCE.completedCount(readingPlan22);
                int dayCount2 = readingPlan22.getDayCount();
                if (dayCount2 < 1) {
                    dayCount2 = 1;
                }
                return Float.valueOf(completedCount2 / dayCount2);
        }
    }
}
