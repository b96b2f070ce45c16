/*
 * Access-request reply; absent fields decode as status "pending" with a null token.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessRequestAnswer(
    val status: String = "pending",
    @SerialName("request_token") val requestToken: String? = null,
)
