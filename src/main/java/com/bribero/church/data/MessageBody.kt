package com.bribero.church.data

import kotlinx.serialization.Serializable

/** A message body payload. */
@Serializable
internal data class MessageBody(val body: String)
