/*
 * Holds one blocked member's id and display name, serialized under the JSON keys member_id and
 * display_name.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockedMember(@SerialName("member_id") val memberId: String, @SerialName("display_name") val displayName: String)
