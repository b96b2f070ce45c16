/*
 * Serializable body pairing a preset name with role, user and group integer lists.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class PresetDryBody(
    val preset: String,
    val roles: List<Int>,
    val users: List<Int>,
    val groups: List<Int>,
)
