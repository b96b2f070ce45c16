/*
 * Holds one awaiting entry decoded from JSON with snake_case keys, where only the numeric id is
 * required.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing name and email fields decode as empty strings, and a missing display name decodes as
 * null.
 */
@Serializable
data class AwaitingCode(
    val id: Int,
    @SerialName("first_name")
    val firstName: String = "",
    @SerialName("last_name")
    val lastName: String = "",
    val email: String = "",
    @SerialName("display_name")
    val displayName: String? = null,
)
