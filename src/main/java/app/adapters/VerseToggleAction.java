package app.adapters;

import action.ActionCallback;

import com.bribero.church.data.ReadingPlanStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

/**
 * Toggles one verse of a chapter in the reading plan store.
 */
public final class VerseToggleAction implements Function0 {
    public final ActionCallback store;
    public final PlanChapter plan;
    public final int fallbackCount;
    public final int verseIndex;

    public VerseToggleAction(ActionCallback store, PlanChapter plan, int fallbackCount, int verseIndex) {
        this.store = store;
        this.plan = plan;
        this.fallbackCount = fallbackCount;
        this.verseIndex = verseIndex;
    }

    @Override
    public final Object invoke() {
        // Runs before the store update.
        this.store.invoke(0);
        PlanChapter plan = this.plan;
        IntRange range = plan.range;
        // Inclusive range size: a range of 3..7 gives 5. Without a range, fallbackCount is used.
        int count = range != null ? (range.getLast() - range.getFirst()) + 1 : this.fallbackCount;
        ReadingPlanStore.INSTANCE.toggleVerse(plan.plan, plan.day, plan.key, this.verseIndex, count);
        return Unit.INSTANCE;
    }
}
