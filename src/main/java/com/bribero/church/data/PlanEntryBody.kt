/*
 * Holds one plan entry for JSON, mapping properties to snake_case keys such as scheduled_for and
 * item_id.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only notes has a default, so callers may omit it.
 */
@Serializable
data class PlanEntryBody(
    @SerialName("scheduled_for") val scheduledFor: String,
    @SerialName("plan_type") val planType: String,
    @SerialName("item_id") val itemId: String,
    val category: String,
    @SerialName("russian_title") val russianTitle: String,
    @SerialName("english_title") val englishTitle: String,
    val tag: String,
    val notes: String? = null,
)
