/*
 * Bundles a form submission: string answers keyed by string, the signer's name, and an optional
 * signature string.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * signatureB64 is nullable but has no default, so every caller must pass it, even if only as null.
 */
@Serializable
data class FormSubmissionCreate(
    val answers: Map<String, String>,
    @SerialName("signature_b64") val signatureB64: String?,
    @SerialName("signed_name") val signedName: String,
)
