/*
 * A group event decoded by kotlinx.serialization, where snake_case keys map to properties and
 * starts_at goes through TimestampSerializer.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, group_id and title are required, and any missing key takes its default, such as empty
 * response lists.
 */
@Serializable
data class GroupEvent(
    val id: Int,
    @SerialName("group_id") val groupId: Int,
    val title: String,
    val detail: String = "",
    val location: String = "",
    @Serializable(with = TimestampSerializer::class)
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("form_id") val formId: Int? = null,
    @SerialName("my_response") val myResponse: String = "",
    val going: List<String> = emptyList(),
    val maybe: List<String> = emptyList(),
    val declined: List<String> = emptyList(),
)
