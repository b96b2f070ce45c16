/*
 * Serializable wrapper around HymnScore entries, where missing scores decode as an empty list.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class HymnScoreList(
    val scores: List<HymnScore> = emptyList()
)
