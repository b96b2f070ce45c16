/*
 * Serializable payload holding only a version number, which decodes as 0 when absent.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class HomeCardImageOut(
    val version: Int = 0,
)
