package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Body of a group RSVP. */
@Serializable
data class GroupRsvpCreate(
    val response: String,
)
