package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A person an admin adds to the church, with the roles and groups to put them in. */
@Serializable
data class NewPersonInput(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    val email: String? = null,
    val phone: String? = null,
    val roles: List<Int> = emptyList(),
    val groups: List<Int> = emptyList(),
)
