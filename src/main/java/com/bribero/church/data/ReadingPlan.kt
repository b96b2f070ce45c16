package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ReadingPlan(
    val id: String,
    @SerialName("name_ru") val nameRu: String,
    @SerialName("name_en") val nameEn: String,
    @SerialName("summary_ru") val summaryRu: String,
    @SerialName("summary_en") val summaryEn: String,
    val symbol: String = "",
    val packed: String,
) {
    val name: String get() = Localizer.localized(nameRu, nameEn)
    val summary: String get() = Localizer.localized(summaryRu, summaryEn)

    // One list per day; days are separated by semicolons, the readings of a day by commas.
    @Transient
    val days: List<List<PlanReading>> = packed.split(';').map { day ->
        day.split(',').mapNotNull { value -> PlanReading.parse(value) }
    }

    val dayCount: Int get() = days.size

    val lengthLabel: String
        get() = if (dayCount >= 365) Localizer.localized("", "A year") else Localizer.localized(russianDays(dayCount), "$dayCount days")


    companion object {
        // Picks the Russian plural form for the given number of days.
        fun russianDays(count: Int): String {
            val n = count % 10
            val nn = count % 100
            return when {
                n == 1 && nn != 11 -> "$count" + ""
                n in 2..4 && (nn !in 12..14) -> "$count" + ""
                else -> "$count" + ""
            }
        }

    }
}

/**
 * Today's passage of a small rotating plan as (book code, chapter, verse). [dayOfYear] is 1-based;
 * the seven passages cycle forever, so any day maps to one: day 1 gives PSA 23, day 8 PSA again,
 * and day 0 (or a negative day) counts back from the end, giving 1JN 4.
 */
fun readingForToday(dayOfYear: Int): Triple<String, Int, Int> {
    val readings = listOf(
        Triple("PSA", 23, 1),
        Triple("MAT", 5, 1),
        Triple("JHN", 15, 1),
        Triple("ROM", 8, 1),
        Triple("PHP", 4, 1),
        Triple("JAS", 1, 1),
        Triple("1JN", 4, 1),
    )
    val size = readings.size
    return readings[((dayOfYear - 1) % size + size) % size]
}
