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

    // One list per day; the readings of a day are separated by commas.
    @Transient
    val days: List<List<PlanReading>> = packed.split(*charArrayOf()).map { day ->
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
