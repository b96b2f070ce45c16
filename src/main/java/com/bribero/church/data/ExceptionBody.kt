/*
 * Serializable request body carrying a single string under the JSON key choice.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class ExceptionBody(
    val choice: String,
)
