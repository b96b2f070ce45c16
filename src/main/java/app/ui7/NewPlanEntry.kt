/*
 * Holds one scheduled plan item: type, category, id, two titles, a tag and an optional file.
 */
package app.ui7

import java.io.File

data class NewPlanEntry(
    val scheduledFor: String,
    val planType: String,
    val category: String,
    val itemId: String,
    val russianTitle: String,
    val englishTitle: String,
    val tag: String,
    val file: File?
)
