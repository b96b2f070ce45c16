package com.bribero.church.data

/** A hymn paired with the id of the songbook that contains it. */
data class BookHymn(val bookId: String, val hymn: Hymn)
