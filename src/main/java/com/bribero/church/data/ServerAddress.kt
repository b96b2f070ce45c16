/*
 * Serializable wrapper that holds a single server address string.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable data class ServerAddress(
    val address: String,
)
