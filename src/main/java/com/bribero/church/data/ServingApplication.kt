/*
 * Models a serving application decoded from snake_case JSON; only id is required, and each absent
 * text field defaults to an empty string.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServingApplication(
    val id: Int,
    @SerialName("member_name") val memberName: String = "",
    @SerialName("signed_name") val signedName: String = "",
    @SerialName("form_title") val formTitle: String = "",
    @SerialName("grants_role") val grantsRole: String = "",
)
