/*
 * Serializable body carrying a code, with an optional request token and email.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field requestToken uses the JSON key request_token.
 */
@Serializable
data class RedeemBody(
    val code: String,
    @SerialName("request_token") val requestToken: String? = null,
    val email: String? = null,
)
