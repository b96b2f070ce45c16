/*
 * Serializable wrapper holding the list of Bible index books.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class BibleIndex(val books: List<BibleIndexBook>)
