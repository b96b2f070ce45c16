package com.bribero.church.data

import kotlinx.serialization.Serializable

/** The legacy youth access: whether the person is in the youth group, and whether as a leader. */
@Serializable
data class YouthAccess(
    val granted: Boolean = false,
    val leader: Boolean = false,
)
