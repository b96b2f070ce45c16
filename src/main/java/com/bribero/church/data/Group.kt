/*
 * Holds one community group decoded from JSON, with snake_case keys mapped by @SerialName and
 * defaults covering absent fields.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A community group as returned by the API. */
@Serializable
data class Group(
    val id: Int,
    val name: String,
    val summary: String = "",
    @SerialName("member_count") val memberCount: Int = 0,
    val symbol: String = "",
    @SerialName("is_member") val isMember: Boolean = false,
    @SerialName("is_public") val isPublic: Boolean = false,
    @SerialName("avatar_version") val avatarVersion: Int = 0,
) {
    /**
     * Recomputed from `name` on each read; with no backing field it is not serialized.
     */
    val displayName: String
        get() = groupDisplayName(name)

    val displaySummary: String
        get() = groupDisplaySummary(summary)
}
