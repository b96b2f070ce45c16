/*
 * Click handler that toggles one verse's read mark in ReadingPlanStore for a chapter, after first
 * passing the captured HapticFeedback to A0Kt.a.
 */
package app.adapters;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.bribero.church.data.ReadingPlanStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class VerseToggleAction implements Function0 {
    public final HapticFeedback store;
    public final PlanChapter plan;
    public final int fallbackCount;
    public final int verseIndex;

    public VerseToggleAction(HapticFeedback store, PlanChapter plan, int fallbackCount, int verseIndex) {
        this.store = store;
        this.plan = plan;
        this.fallbackCount = fallbackCount;
        this.verseIndex = verseIndex;
    }

    @Override
    public final Object invoke() {
        A0.A0Kt.a(this.store, 0);
        PlanChapter plan = this.plan;
        IntRange range = plan.getRange();
        // The verse count comes from the chapter's inclusive range when it has one, e.g. 5..9
        // gives 9 - 5 + 1 = 5; without a range, fallbackCount is used.
        int count = range != null ? (range.getLast() - range.getFirst()) + 1 : this.fallbackCount;
        ReadingPlanStore.INSTANCE.toggleVerse(plan.getPlan(), plan.getDay(), plan.getKey(), this.verseIndex, count);
        return Unit.INSTANCE;
    }
}
