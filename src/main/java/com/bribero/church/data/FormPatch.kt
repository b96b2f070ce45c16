package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Partial update of a form. Null fields are omitted from the encoded JSON
 * (default encoding, `encodeDefaults` off).
 */
@Serializable
data class FormPatch(
    @SerialName("is_open") val isOpen: Boolean? = null,
    @SerialName("is_template") val isTemplate: Boolean? = null,
)
