package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A serving role with the member's own status for it in [myStatus]. */
@Serializable
data class HomeServingRole(
    val id: Int = 0,
    val title: String = "",
    @SerialName("my_status") val myStatus: String = "",
)
