/*
 * Holds a youth ride draft for serialization, with its leaving place under a snake_case JSON name.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a draft built with no arguments starts blank with three seats.
 */
@Serializable
data class YouthRideDraft(
    val title: String = "",
    @SerialName("leaving_from") val leavingFrom: String = "",
    val seats: Int = 3,
    val note: String = "",
)
