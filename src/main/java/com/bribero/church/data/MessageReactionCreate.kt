package com.bribero.church.data

import kotlinx.serialization.Serializable

/** One reaction to add to a message. */
@Serializable
data class MessageReactionCreate(val reaction: String)
