package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Body of a youth event RSVP. */
@Serializable
data class RsvpSet(val status: String)
