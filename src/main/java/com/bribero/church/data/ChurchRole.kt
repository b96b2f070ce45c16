/*
 * Describes a church role decoded from JSON, mapping snake_case keys to properties. Absent fields
 * take defaults, so a role with no kind counts as "plain" and every flag as false. Computed
 * properties then give the display name, a reference, and checks on key and kind.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChurchRole(
    val id: Int,
    val key: String? = null,
    @SerialName("name_ru") val nameRu: String = "",
    @SerialName("name_en") val nameEn: String = "",
    val kind: String = "plain",
    @SerialName("group_id") val groupId: Int? = null,
    @SerialName("group_name") val groupName: String? = null,
    @SerialName("built_in") val builtIn: Boolean = false,
    @SerialName("protected") val isProtected: Boolean = false,
    @SerialName("member_count") val memberCount: Int = 0,
    val assign: Audience = Audience(),
    @SerialName("can_assign") val canAssign: Boolean = false,
    @SerialName("can_edit") val canEdit: Boolean = false,
    @SerialName("can_add_members") val canAddMembersFlag: Boolean? = null,
    @SerialName("youth_protected") val youthProtected: Boolean = false,
) {
    // Falls back to canAssign when the server sent no explicit flag.
    val canAddMembers: Boolean get() = canAddMembersFlag ?: canAssign

    /**
     * LocalizedText chooses between the English and Russian names.
     */
    val name: String get() = LocalizedText(nameEn, nameRu).text
    /**
     * Only the id, key and both names carry over into the reference.
     */
    val ref: RoleRef get() = RoleRef(id, key, nameRu, nameEn)
    /**
     * A null key never matches, so keyless roles are neither admins nor master.
     */
    val isAdmins: Boolean get() = key == "admins"
    /**
     * Roles decoded without a kind default to "plain" and so are not group roles.
     */
    val isGroupRole: Boolean get() = kind == "group"
    val isMaster: Boolean get() = key == "master"
}
