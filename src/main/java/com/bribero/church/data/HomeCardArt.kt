/*
 * Serializable map of string keys to integers, plus an edit flag read from may_edit.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeCardArt(
    val cards: Map<String, Int> = emptyMap(),
    @SerialName("may_edit") val mayEdit: Boolean = false
)
