/*
 * Serializable record of one ask: created_at is read through ServerStampSerializer into a String,
 * and mine falls back to false when absent.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class YouthAsk(
    val id: Int,
    val body: String,
    @SerialName("created_at")
    @Serializable(with = ServerStampSerializer::class)
    val createdAt: String,
    val mine: Boolean = false,
)
