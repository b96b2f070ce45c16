/*
 * Serializes a single member id under the JSON key member_id.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupMembershipCreate(@SerialName("member_id") val memberId: String)
