/*
 * Holds one member's profile, decoded from JSON with snake_case keys, and derives from it a Member
 * row and the message group to open. The row getter copies the profile fields into a new Member,
 * and dmGroupId picks a group from messageGroupId or the DM state.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and displayName must be present when decoding; other fields fall back to 0, an empty
 * list or null. For example, a null messageGroupId with dm.groupId 5 gives dmGroupId 5.
 */
@Serializable
data class MemberDetail(
    val id: Int,
    @SerialName("display_name") val displayName: String,
    @SerialName("avatar_version") val avatarVersion: Int = 0,
    @SerialName("ministry_role") val ministryRole: String? = null,
    val bio: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val birthday: String? = null,
    @SerialName("message_group_id") val messageGroupId: Int? = null,
    @SerialName("joined_at") @Serializable(with = TimestampSerializer::class) val joinedAt: String? = null,
    @SerialName("shared_groups") val sharedGroups: List<SharedGroupRef> = emptyList(),
    val dm: DmState? = null,
) {
    /** The message group to open, falling back to the DM's group. */
    val dmGroupId: Int? get() = messageGroupId ?: dm?.groupId
    /**
     * Builds a new Member on every read. joinedAt and sharedGroups are not carried over.
     */
    val row: Member
        get() = Member(
            id = id,
            displayName = displayName,
            avatarVersion = avatarVersion,
            ministryRole = ministryRole,
            bio = bio,
            email = email,
            phone = phone,
            birthday = birthday,
            messageGroupId = messageGroupId,
            dm = dm,
        )
}
