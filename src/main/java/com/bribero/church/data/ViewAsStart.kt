/*
 * Serializable session-start record in which only session is required; started_at and expires_at
 * map to the timestamps and default to empty strings, while person and pages default to their
 * no-argument instances.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewAsStart(
    val session: String,
    @SerialName("started_at") val startedAt: String = "",
    @SerialName("expires_at") val expiresAt: String = "",
    val person: ViewAsPerson = ViewAsPerson(),
    val pages: MyPages = MyPages(),
)
