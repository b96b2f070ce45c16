/*
 * Comparator offering two orderings, chosen at construction, both built on
 * kotlin.comparisons.compareValues.
 */
package app.church.ui3;

import com.bribero.church.data.Announcement;

import java.util.Comparator;

public final class FormOrderComparator implements Comparator {
    public final int kind;

    /**
     * Kind 0 orders announcements by their start time; any other kind
     * orders form items so that open forms come first.
     */
    public FormOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object firstSelectorResult, Object secondSelectorResult) {
        switch (kind) {
            case 0: {
                Comparable t1 = ((Announcement) firstSelectorResult).getStartsAt();
                Comparable t2 = ((Announcement) secondSelectorResult).getStartsAt();
                // compareValues places a null start time before any non-null one.
                return kotlin.comparisons.ComparisonsKt.compareValues(t1, t2);
            }
            default: {
                // The arguments are swapped so that true sorts first. For example, if the first
                // item is open and the second closed, this gives compareValues(false, true), a
                // negative result, so the open item stays ahead; two open items compare as 0.
                Boolean selector = Boolean.valueOf(((FormsTabItem) secondSelectorResult).form.isOpen());
                Boolean selectorResult = Boolean.valueOf(((FormsTabItem) firstSelectorResult).form.isOpen());
                return kotlin.comparisons.ComparisonsKt.compareValues(selector, selectorResult);
            }
        }
    }
}
