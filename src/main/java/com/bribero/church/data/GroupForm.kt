package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Formulär som hör till en grupp.
 */
@Serializable
data class GroupForm(
    val id: Int,
    @SerialName("group_id") val groupId: Int,
    val title: String,
    val description: String = "",
    val fields: List<GroupFormField> = emptyList(),
    @SerialName("requires_signature") val requiresSignature: Boolean = true,
    val cover: String = "",
    @SerialName("is_open") val isOpen: Boolean = true,
    @SerialName("is_template") val isTemplate: Boolean = false,
    @SerialName("created_at") @Serializable(with = ServerStampSerializer::class) val createdAt: String? = null,
    @SerialName("my_submission_count") val mySubmissionCount: Int = 0,
    @SerialName("submission_count") val submissionCount: Int? = null,
    val event: GroupFormEvent? = null,
    @SerialName("grants_role") val grantsRole: String = "",
    @SerialName("group_name") val groupName: String? = null,
)
