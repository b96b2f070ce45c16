/*
 * Models one pending login request decoded from JSON, whose name keys arrive as first_name and
 * last_name.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; missing fields default to empty names, no matches, kind "signin", and null
 * email and phone.
 */
@Serializable
data class PendingLoginRequest(
    val id: Int,
    @SerialName("first_name") val firstName: String = "",
    @SerialName("last_name") val lastName: String = "",
    val matches: List<LoginRequestMatch> = emptyList(),
    val kind: String = "signin",
    val email: String? = null,
    val phone: String? = null,
)
