/*
 * Models a serializable question; options default to empty, and both snake_case-keyed integers
 * default to null when their keys are absent.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class YouthQuestion(
    val id: Int,
    val prompt: String,
    val options: List<String> = emptyList(),
    @SerialName("my_choice") val myChoice: Int? = null,
    @SerialName("answer_index") val answerIndex: Int? = null,
)
