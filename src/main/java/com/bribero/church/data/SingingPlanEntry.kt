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
) {
    /** A step of the order of service: the title in the app's language (the other one if blank). */
    val title: String get() = Localizer.localized(russianTitle.ifBlank { englishTitle }, englishTitle.ifBlank { russianTitle })

    /** A step's place in the order of service: its tag's place in the service. */
    val position: Int get() = tagOrder
}
