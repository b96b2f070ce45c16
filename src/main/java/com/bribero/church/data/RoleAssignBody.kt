/*
 * Serializable request body whose single assign field holds AccessGrants.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class RoleAssignBody(val assign: AccessGrants)
