/*
 * Serializable quiz record whose createdAt value goes through DateStringSerializer.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs id, title and createdAt; isOpen defaults to true, questions to an empty list, and
 * myScore and answered to zero when they are absent.
 */
@Serializable
data class YouthQuiz(
    val id: Int,
    val title: String,
    @SerialName("is_open") val isOpen: Boolean = true,
    @SerialName("created_at") @Serializable(with = DateStringSerializer::class) val createdAt: String,
    val questions: List<YouthQuestion> = emptyList(),
    @SerialName("my_score") val myScore: Int = 0,
    val answered: Int = 0,
)
