/*
 * Serializable checkout request: an amount in cents under amount_cents, a method string, and
 * fee-cover and recurring flags.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class CheckoutBody(
    @SerialName("amount_cents") val amountCents: Int,
    val method: String,
    @SerialName("cover_fee") val coverFee: Boolean,
    val recurring: Boolean,
)
