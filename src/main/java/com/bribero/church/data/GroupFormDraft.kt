package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A group form draft. [fields] is the ordered field list; [eventStartsAt] and [eventLocation]
 * are optional event details, and [grantsRole] is empty when none is set.
 */
@Serializable
data class GroupFormDraft(
    val title: String,
    val description: String,
    val fields: List<GroupFormField>,
    @SerialName("requires_signature") val requiresSignature: Boolean,
    @SerialName("is_template") val isTemplate: Boolean,
    val cover: String,
    @SerialName("event_starts_at") val eventStartsAt: String? = null,
    @SerialName("event_location") val eventLocation: String = "",
    @SerialName("grants_role") val grantsRole: String = "",
)
