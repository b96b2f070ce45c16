package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// A roster entry.
@Serializable
data class Member(
    val id: Int,
    @SerialName("display_name") val displayName: String,
    @SerialName("avatar_version") val avatarVersion: Int = 0,
    @SerialName("ministry_role") val ministryRole: String? = null,
    val bio: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val birthday: String? = null,
    @SerialName("message_group_id") val messageGroupId: Int? = null,
    val dm: DmState? = null,
) {
    // The youth-protected lock and the DM target group read either the dm
    // block or, for the group, the flat message_group_id first.
    val dmClosedForYouth: Boolean get() = dm?.closedForYouth == true
    /**
     * The flat message_group_id wins when both are set; the result is null only when neither it
     * nor the dm block gives a group.
     */
    val dmGroupId: Int? get() = messageGroupId ?: dm?.groupId
}
