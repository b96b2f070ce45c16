/*
 * Orders Map entries by their values, largest first.
 */
package app.feed;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped, so a value of 7 sorts before 3. compareValues ranks null
        // lowest, which puts null values last.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Map.Entry) second).getValue(), (Comparable) ((Map.Entry) first).getValue());
    }
}
