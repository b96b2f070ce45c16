package com.bribero.church.data

import kotlinx.serialization.Serializable

/** A role with a localized name and note; both default to empty text. */
@Serializable
data class AsRole(
    val key: String,
    val name: LocalizedText = LocalizedText(),
    val note: LocalizedText = LocalizedText(),
)
