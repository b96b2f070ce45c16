package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Ids of the announcements whose time is confirmed. */
@Serializable
data class ConfirmedTimes(
    val ids: List<Int> = emptyList(),
)
