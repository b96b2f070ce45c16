package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, scheduled_for, plan_type and russian_title lack defaults, so decoding fails without
 * them; other absent keys become empty or zero.
 */
@Serializable
data class SingingPlanEntry(
    val id: Int,
    @SerialName("scheduled_for") val scheduledFor: String,
    @SerialName("plan_type") val planType: String,
    val category: String = "",
    @SerialName("item_id") val itemId: String = "",
    @SerialName("russian_title") val russianTitle: String,
    @SerialName("english_title") val englishTitle: String = "",
    val tag: String = "",
    @SerialName("tag_order") val tagOrder: Int = 0,
    val notes: String = "",
    val attachments: List<PlanAttachment> = emptyList(),
)
