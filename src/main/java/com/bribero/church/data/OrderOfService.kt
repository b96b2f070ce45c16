/*
 * Serializable service schedule with a required scheduled_for string and a list of singing plan
 * entries that is empty when absent.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderOfService(
    @SerialName("scheduled_for") val scheduledFor: String,
    val entries: List<SingingPlanEntry> = emptyList(),
)
