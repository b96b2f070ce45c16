package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * Request body carrying a member's birthday.
 */
@Serializable
data class BirthdayBody(
    val birthday: String = "",
)
