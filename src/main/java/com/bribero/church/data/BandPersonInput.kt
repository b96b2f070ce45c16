/*
 * Serializable payload: a band member key (JSON name band_member_key) plus role and group ids.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BandPersonInput(
    @SerialName("band_member_key")
    val bandMemberKey: String,
    val roles: List<Int>,
    val groups: List<Int>,
)
