package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** «Служение»: роль служения в группе. */
@Serializable
data class ServingRole(
    val id: Int,
    @SerialName("group_id") val groupId: Int = 0,
    val title: String = "",
    val description: String = "",
    @SerialName("grants_role") val grantsRole: String = "",
    @SerialName("my_status") val myStatus: String = "",
)
