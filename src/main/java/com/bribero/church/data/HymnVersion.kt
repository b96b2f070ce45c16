package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// One version of a hymn: its labels, authorship, tune and stanzas.
@Serializable
data class HymnVersion(
    val label: String = "",
    @SerialName("label_en") val labelEN: String? = null,
    @SerialName("label_ru") val labelRU: String? = null,
    val year: Int? = null,
    val author: String? = null,
    val tune: String? = null,
    val stanzas: List<HymnStanza> = emptyList(),
    @SerialName("made_here") val madeHere: Boolean = false,
    @SerialName("default") val isDefault: Boolean = false,
    val source: String? = null,
) {
    // Language-appropriate label; missing localized labels fall back to `label`.
    val title: String get() = HymnText.hymnLocalized(labelRU ?: label, labelEN ?: label)
}
