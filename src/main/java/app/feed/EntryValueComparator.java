package app.feed;

import java.util.Comparator;
import java.util.Map;

/**
 * Passes the second entry's value first, which reverses the order. Values must be Comparable.
 */
public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return S5.a_2.d((Comparable) ((Map.Entry) second).getValue(), (Comparable) ((Map.Entry) first).getValue());
    }
}
