package com.bribero.church.data;

import java.util.List;
import kotlin.Triple;

/**
 * A small rotating reading plan: a fixed list of passages (book, chapter, verse) cycles forever and
 * the one for a day is picked by its position in that cycle.
 */
public abstract class ReadingPlan {

    /** [dayOfYear] is 1-based. Any day maps to a passage; the plan never runs out. */
    public static final Triple readingForToday(int dayOfYear) {
        Integer one = 1;
        Integer four = 4;
        Triple[] readings = new Triple[7];
        readings[0] = new Triple("PSA", 23, one);
        readings[1] = new Triple("MAT", 5, one);
        readings[2] = new Triple("JHN", 15, one);
        readings[3] = new Triple("ROM", 8, one);
        readings[4] = new Triple("PHP", four, one);
        readings[5] = new Triple("JAS", one, one);
        readings[6] = new Triple("1JN", four, one);
        List profiles = D5.n_2.D(readings);
        int size = profiles.size();
        // The double modulo keeps the index in 0..6 even for day 0 or negatives: day 1 gives PSA
        // 23, day 8 PSA again, day 0 gives 1JN 4.
        return (Triple) profiles.get(((dayOfYear - 1) % size + size) % size);
    }
}
