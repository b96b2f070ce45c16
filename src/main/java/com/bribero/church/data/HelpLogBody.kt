package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Help log entry: the question, its answer, the answering engine and the time taken. */
@Serializable
data class HelpLogBody(
    val question: String,
    val answer: String,
    val engine: String,
    @SerialName("took_ms") val tookMs: Long,
)
