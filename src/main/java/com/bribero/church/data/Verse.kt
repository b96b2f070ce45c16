/*
 * Book, chapter and verse reference that can be used wherever a UrlScheme is expected.
 */
package com.bribero.church.data

data class Verse(
    val book: String,
    val chapter: Int,
    val verse: Int,
) : UrlScheme
