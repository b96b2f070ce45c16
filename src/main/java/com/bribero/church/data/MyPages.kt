package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in user's page index: the user's roles, the pages they can reach, and the
 * permission flags that go with them.
 */
@Serializable
data class MyPages(
    @SerialName("user_id") val userId: Int = 0,
    @SerialName("display_name") val displayName: String = "",
    @SerialName("is_admin") val isAdmin: Boolean = false,
    @SerialName("is_master") val isMaster: Boolean = false,
    val roles: List<RoleBadge> = emptyList(),
    @SerialName("can_create_roles") val canCreateRoles: Boolean = false,
    @SerialName("can_add_people") val canAddPeople: Boolean = false,
    @SerialName("can_manage_church") val canManageChurch: Boolean = false,
    val pages: List<PageEntry> = emptyList(),
    @SerialName("you_can") val youCan: ViewerRights = ViewerRights(false, false),
    @SerialName("can_view_as") val canViewAs: Boolean = false,
    val reduced: Boolean = false,
)
