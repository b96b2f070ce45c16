/*
 * Holds a person's summary as decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * Kotlin properties through SerialName annotations.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userId lacks a default, so it is the one key the JSON must carry; absent lists decode as
 * empty and absent flags as false.
 */
@Serializable
data class PersonSummary(
    @SerialName("user_id") val userId: Int,
    @SerialName("display_name") val displayName: String = "",
    @SerialName("is_admin") val isAdmin: Boolean = false,
    @SerialName("is_master") val isMaster: Boolean = false,
    @SerialName("youth_protected") val youthProtected: Boolean = false,
    val roles: List<RoleBadge> = emptyList(),
    @SerialName("can_create_roles") val canCreateRoles: Boolean = false,
    @SerialName("can_add_people") val canAddPeople: Boolean = false,
    val manages: List<SummaryPage> = emptyList(),
    val exceptions: List<SummaryPage> = emptyList(),
    @SerialName("you_can") val youCan: ViewerRights = ViewerRights(false, false),
)
