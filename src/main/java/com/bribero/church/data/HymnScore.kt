package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * Hymn score availability.
 */
@Serializable
data class HymnScore(
    val number: Int,
    val title: String = "",
    val pdf: Boolean = true,
    val midi: Boolean = false,
)
