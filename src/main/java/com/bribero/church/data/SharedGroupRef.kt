/*
 * Serializable group reference; id, name and symbol have no defaults, so decoding needs all three.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class SharedGroupRef(
    val id: Int,
    val name: String,
    val symbol: String,
)
