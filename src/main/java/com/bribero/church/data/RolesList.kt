package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Каталог ролей + право создавать. */
@Serializable
data class RolesList(
    val roles: List<ChurchRole> = emptyList(),
    @SerialName("can_create") val canCreate: Boolean = false,
)
