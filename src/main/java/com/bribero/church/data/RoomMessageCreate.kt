/*
 * Serializable message text with optional reply_to_id, which defaults to null.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomMessageCreate(val body: String, @SerialName("reply_to_id") val replyToId: Int? = null)
