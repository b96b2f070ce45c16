package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Generic `{ "body": "..." }` payload. */
@Serializable
internal data class BodyText(val body: String)
