/*
 * Orders EventKind items by the key that HomeViewModel.toSortKey computes for each item against
 * the stored anchor, with the largest key first.
 */
package app.youth;

import java.util.Comparator;

import app.feed2.EventKind;
import kotlin.comparisons.ComparisonsKt;

public final class DistanceComparator implements Comparator<Object> {
    public final HomeViewModel cache;
    public final Long anchor;

    public DistanceComparator(HomeViewModel homeViewModel, Long l) {
        this.cache = homeViewModel;
        this.anchor = l;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to EventKind, so a list holding any other type throws
        // ClassCastException during sorting.
        EventKind second = (EventKind) obj2;
        HomeViewModel homeViewModel = this.cache;
        Long l = this.anchor;
        // Descending order: the second item's key is compared first.
        return ComparisonsKt.compareValues(HomeViewModel.toSortKey(homeViewModel, second, l), HomeViewModel.toSortKey(homeViewModel, (EventKind) obj, l));
    }
}
