package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A band, given by its key and its display [name]. */
@Serializable
data class BandSelection(
    @SerialName("band_key") val bandKey: String,
    val name: String,
)
