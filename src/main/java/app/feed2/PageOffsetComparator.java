/*
 * Orders pairs by the startMillis of the ScheduleItem held as each pair's second value, earliest
 * first.
 */
package app.feed2;

import java.util.Comparator;

public final class PageOffsetComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ScheduleItem) ((kotlin.Pair) obj).getSecond()).startMillis, ((ScheduleItem) ((kotlin.Pair) obj2).getSecond()).startMillis);
    }
}
