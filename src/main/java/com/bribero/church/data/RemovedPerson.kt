/*
 * Holds a removed person as a serializable record whose fields map to snake_case JSON keys.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; when a key is absent, the string fields decode as empty strings and
 * avatarVersion as 0.
 */
@Serializable
data class RemovedPerson(
    val id: Int,
    @SerialName("display_name")     val displayName:     String = "",
    @SerialName("avatar_version")   val avatarVersion:   Int = 0,
    @SerialName("removed_at")       val removedAt:       String = "",
    @SerialName("removed_by_name")  val removedByName:   String = "",
)
