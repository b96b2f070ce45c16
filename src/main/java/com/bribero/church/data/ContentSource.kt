/*
 * Names the three places content can come from and turns each into a prefixed string id that
 * fromId parses back into an equal value.
 */
package com.bribero.church.data

/**
 * Where content comes from.
 */
sealed class ContentSource {

    data object Latest : ContentSource()

    data class Preacher(val name: String) : ContentSource()

    data class Book(val key: String) : ContentSource()

    /** A string id for this source; [fromId] reads it back. */
    val id: String
        get() = when (this) {
            is Latest -> "latest"
            is Preacher -> "preacher:$name"
            is Book -> "book:$key"
        }

    companion object {
        /**
         * Matches on prefix only, so "preacher:A:B" yields Preacher("A:B"); any unrecognised id
         * gives null.
         */
        fun fromId(id: String): ContentSource? = when {
            id == "latest" -> Latest
            id.startsWith("preacher:") -> Preacher(id.removePrefix("preacher:"))
            id.startsWith("book:") -> Book(id.removePrefix("book:"))
            else -> null
        }
    }
}
