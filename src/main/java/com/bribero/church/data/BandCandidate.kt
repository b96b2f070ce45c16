package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One selectable band member candidate, identified by [bandMemberKey].
 */
@Serializable
data class BandCandidate(
    @SerialName("band_member_key") val bandMemberKey: String,
    /** Display name; empty when absent. */
    val name: String = "",
    @SerialName("photo_url") val photoUrl: String? = null,
)
