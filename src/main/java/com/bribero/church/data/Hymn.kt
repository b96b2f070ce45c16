package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present in the JSON; any other missing key falls back to its default, so a
 * record holding just an id decodes with number 0, blank titles and empty lists.
 */
@Serializable
data class Hymn(
    val id: String,
    val number: Int = 0,
    @SerialName("title_en") val titleEN: String = "",
    @SerialName("title_ru") val titleRU: String = "",
    @SerialName("first_line") val firstLine: String = "",
    val author: String? = null,
    val year: Int? = null,
    val tune: String? = null,
    val meter: String? = null,
    val topics: List<String> = emptyList(),
    val scripture: String? = null,
    val stanzas: List<HymnStanza> = emptyList(),
    val versions: List<HymnVersion> = emptyList(),
) {
    /** Whether both titles are non-blank and differ from each other. */
    val hasBothTitles: Boolean
        get() = titleRU.isNotBlank() && titleEN.isNotBlank() && titleRU != titleEN

    /** The localized title, picked from [titleRU] and [titleEN]. */
    val title: String get() = HymnText.hymnLocalized(titleRU, titleEN)

    /** The title in the other language, with the arguments of [title] swapped. */
    val otherTitle: String get() = HymnText.hymnLocalized(titleEN, titleRU)
}
