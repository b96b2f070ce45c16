package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A draft youth event: title, start time (serialized as `starts_at`), place and note, all
 * defaulting to empty strings.
 */
@Serializable
data class YouthEventDraft(
    val title: String = "",
    @SerialName("starts_at") val startsAt: String = "",
    val place: String = "",
    val note: String = "",
)
