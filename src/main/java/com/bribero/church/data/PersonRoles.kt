package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The roles one member holds, as a list of role ids, together with the
 *  server's `youth_protected` flag for that member. */
@Serializable
data class PersonRoles(
    val id: Int,
    @SerialName("role_ids") val roleIds: List<Int> = emptyList(),
    @SerialName("youth_protected") val youthProtected: Boolean = false,
)
