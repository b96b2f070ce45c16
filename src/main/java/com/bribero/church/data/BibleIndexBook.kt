/*
 * Serializable record pairing a book code and name with its chapter count.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class BibleIndexBook(
    val code: String,
    val name: String,
    val chapters: Int,
)
