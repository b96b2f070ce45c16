package com.bribero.church.data

/** A book of the Bible: its code, display name and number of chapters. */
data class BibleBook(
    val code: String,
    val name: String,
    val chapters: Int,
)
