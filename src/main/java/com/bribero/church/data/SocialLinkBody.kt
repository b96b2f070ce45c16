/*
 * Serializable body holding a provider name, an ID token written as "id_token", and an optional
 * nonce that defaults to null.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialLinkBody(
    val provider: String,
    @SerialName(value = "id_token") val idToken: String,
    val nonce: String? = null
)
