/*
 * Comparator whose ordering depends on a kind code. It covers map entries with Integer values,
 * prayers, events, posts, and kotlin.Pair values with Long seconds. Most cases pass the second
 * argument first to compareValues, which gives larger values first; kinds 6 and 2 keep the
 * arguments in order. Elements must have the type their kind expects, or the casts throw
 * ClassCastException.
 */
package app.ui8;

import app.ui3.AppUtilsKt;

import com.bribero.church.data.YouthEvent;
import com.bribero.church.data.YouthPost;
import com.bribero.church.data.YouthPrayer;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object o, Object o2) {

        switch (this.kind) {
            default: {
                Map.Entry entry = (Map.Entry)o2;
                Map.Entry entry2 = (Map.Entry)o;
                // compareValues ranks null below any value, so with the arguments swapped an entry
                // whose value is null sorts after all non-null ones.
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer)entry.getValue(), (Integer)entry2.getValue());
            }
            case 1: {
                YouthPrayer prayer = (YouthPrayer)o2;
                YouthPrayer prayer2 = (YouthPrayer)o;
                long otherMillis = 0L;
                Long parsed = AppUtilsKt.parseMillis(prayer.getCreatedAt());
                // A createdAt that parseMillis cannot read counts as 0. For example, a prayer at
                // 1000 against an unreadable one gives compareValues(0, 1000), which is negative,
                // so the 1000 prayer comes first.
                long millis = parsed != null ? parsed.longValue() : 0L;
                Long otherParsed = AppUtilsKt.parseMillis(prayer2.getCreatedAt());
                if (otherParsed != null) {
                    otherMillis = otherParsed.longValue();
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(millis, otherMillis);
            }
            case 6: {
                // Ascending by getStartsAt with o first, so a null start time sorts before any set
                // one.
                return kotlin.comparisons.ComparisonsKt.compareValues(((YouthEvent)o).getStartsAt(), ((YouthEvent)o2).getStartsAt());
            }
            case 5: {
                YouthPost post = (YouthPost)o2;
                YouthPost post2 = (YouthPost)o;
                // Descending by comment count, so a post with 7 comments comes before one with 3.
                return kotlin.comparisons.ComparisonsKt.compareValues(post.getCommentCount(), post2.getCommentCount());
            }
            case 4: {
                YouthPost post = (YouthPost)o2;
                YouthPost post2 = (YouthPost)o;
                // A post's total is the sum of all counts in its reactions map. For example, {a=2,
                // b=3} totals 5 and comes before a post whose counts total 4.
                return kotlin.comparisons.ComparisonsKt.compareValues(kotlin.collections.CollectionsKt.sumOfInt(post.getReactions().values()), kotlin.collections.CollectionsKt.sumOfInt(post2.getReactions().values()));
            }
            case 3: {
                YouthPost post = (YouthPost)o2;
                YouthPost post2 = (YouthPost)o;
                long otherMillis = 0L;
                Long parsed = AppUtilsKt.parseMillis(post.getCreatedAt());
                long millis = parsed != null ? parsed.longValue() : 0L;
                Long otherParsed = AppUtilsKt.parseMillis(post2.getCreatedAt());
                // Same fallback to 0 as the prayer case. The boxed value gives the larger
                // timestamp first.
                Long boxedMillis = millis;
                if (otherParsed != null) {
                    otherMillis = otherParsed.longValue();
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(boxedMillis, otherMillis);
            }
            // Cases 2 and 0 compare the same field of kotlin.Pair with the arguments swapped, so they
            // give opposite orders.
            case 2: {
                return kotlin.comparisons.ComparisonsKt.compareValues((Long)((kotlin.Pair)o).getSecond(), (Long)((kotlin.Pair)o2).getSecond());
            }
            case 0: {
                return kotlin.comparisons.ComparisonsKt.compareValues((Long)((kotlin.Pair)o2).getSecond(), (Long)((kotlin.Pair)o).getSecond());
            }
        }
    }
}
