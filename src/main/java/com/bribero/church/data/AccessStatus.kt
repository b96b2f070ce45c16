/*
 * Serializable status record whose code and email default to null when absent from input.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class AccessStatus(
    val status: String,
    val code: String? = null,
    val email: String? = null,
)
