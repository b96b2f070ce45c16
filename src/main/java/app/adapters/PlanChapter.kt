/*
 * Holds one plan day's chapter entry: its key and optional range.
 */
package app.adapters

import app.bible.ChapterRange
import com.bribero.church.data.ReadingPlan2

data class PlanChapter(
    val plan: ReadingPlan2,
    val day: Int,
    val key: String,
    val range: ChapterRange?
)
