/*
 * Compares two values either as hymns by title or as plan entries by plan type. The sortField
 * given at construction picks which.
 */
package app.books.ui

import com.bribero.church.data.BookHymn
import com.bribero.church.data.SingingPlanEntry
import java.util.Comparator
import java.util.Locale

/**
 * A sortField of 0 needs both arguments to be BookHymn. Any other value needs SingingPlanEntry,
 * and a mismatch throws ClassCastException.
 */
class HymnOrPlanComparator(private val sortField: Int) : Comparator<Any> {
    override fun compare(leftValue: Any, rightValue: Any): Int {
        if (sortField == 0) {
            val leftHymn = leftValue as BookHymn
            val rightHymn = rightValue as BookHymn
            // Locale.ROOT lowercasing makes "Amazing" and "amazing" compare equal on any device
            // locale.
            val leftValueLowercase = leftHymn.hymn.title.lowercase(Locale.ROOT)
            val rightValueLowercase = rightHymn.hymn.title.lowercase(Locale.ROOT)
            return compareValues(leftValueLowercase, rightValueLowercase)
        }
        val leftPlan = leftValue as SingingPlanEntry
        val rightPlan = rightValue as SingingPlanEntry
        return compareValues(leftPlan.planType, rightPlan.planType)
    }
}
