/*
 * Pairs a role id with its page rows for kotlinx.serialization.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An empty JSON object decodes to roleId 0 with no pages.
 */
@Serializable
data class RolePages(
    @SerialName("role_id") val roleId: Int = 0,
    val pages: List<RolePageRow> = emptyList(),
)
