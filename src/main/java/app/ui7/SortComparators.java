/*
 * Comparators chosen by $r8$classId. Each extracts one key and leaves the comparison to
 * a_2.compareValues: an Integer map-entry value, a File name, or a SingingPlanEntry tag order.
 */
package app.ui7;

import kotlin.comparisons.ComparisonsKt;
import com.bribero.church.data.SingingPlanEntry;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class SortComparators implements Comparator {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ SortComparators(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The arguments are swapped relative to the other branches, so entries are ordered
                // in the reverse direction of their Integer values.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 1:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 2:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 3:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 4:
                // Id 4, any higher id and negative ids all compare by tag order in the same
                // direction.
                return ComparisonsKt.compareValues(((SingingPlanEntry) obj).getTagOrder(), ((SingingPlanEntry) obj2).getTagOrder());
            default:
                return ComparisonsKt.compareValues(((SingingPlanEntry) obj).getTagOrder(), ((SingingPlanEntry) obj2).getTagOrder());
        }
    }
}
