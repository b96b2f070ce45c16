/*
 * Holds a reply decoded with kotlinx.serialization, where only answer is required and missing
 * fields default to null, empty text or an empty list.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys action_label and highlight_label map to the camel-case properties.
 */
@Serializable
data class HelpChatReply(
    val answer: String,
    val tab: String? = null,
    @SerialName("action_label") val actionLabel: String = "",
    val highlight: String? = null,
    @SerialName("highlight_label") val highlightLabel: String = "",
    val suggestions: List<String> = emptyList(),
    val engine: String = "",
)
