/*
 * Serializable body sending a provider, an id token and a required language.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field idToken uses the JSON key id_token, and name and nonce default to null.
 */
@Serializable
data class SocialBody(
    val provider: String,
    @SerialName("id_token") val idToken: String,
    val name: String? = null,
    val nonce: String? = null,
    val language: String,
)
