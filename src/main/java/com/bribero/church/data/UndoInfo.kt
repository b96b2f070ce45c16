/*
 * Serializable undo status; all fields default, so empty JSON objects decode.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class UndoInfo(
    val possible: Boolean = false,
    val until: String? = null,
    val reason: String? = null
)
