/*
 * Serializable holder for one required cover string, with no default.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class FormCoverUploaded(
    val cover: String,
)
