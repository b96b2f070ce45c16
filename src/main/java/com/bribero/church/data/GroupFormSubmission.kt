/*
 * Describes one submitted group form decoded from JSON, with each snake_case key mapped onto a
 * Kotlin property.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and formId lack defaults, so a payload missing any other key still decodes, with empty
 * text, an empty map or null.
 */
@Serializable
data class GroupFormSubmission(
    val id: Int,
    @SerialName("form_id") val formId: Int,
    @SerialName("member_id") val memberId: String = "",
    @SerialName("member_name") val memberName: String = "",
    val answers: Map<String, String> = emptyMap(),
    @SerialName("signed_name") val signedName: String = "",
    @SerialName("signature_b64") val signatureB64: String? = null,
    @SerialName("created_at") @Serializable(with = DateStringSerializer::class) val createdAt: String? = null,
    val status: String = "",
)
