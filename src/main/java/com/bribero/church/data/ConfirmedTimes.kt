package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Answer of `GET /api/announcements/confirmed-times`: the ids of the announcement times an admin confirmed. */
@Serializable
data class ConfirmedTimes(
    val ids: List<Int> = emptyList(),
)
