package app.feed2;

import java.util.Comparator;

public final class PageOffsetComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Compares pairs by the startMillis of the ScheduleItem held in field f.
        return kotlin.comparisons.ComparisonsKt.compareValues(((ScheduleItem) ((C5.m_2) obj).f).startMillis, ((ScheduleItem) ((C5.m_2) obj2).f).startMillis);
    }
}
