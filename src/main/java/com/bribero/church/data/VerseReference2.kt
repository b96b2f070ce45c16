package com.bribero.church.data

/** Deep-link route to a Bible verse: `fmc://verse/{BOOK}/{chapter}/{verse}`. */
data class VerseReference2(val book: String, val chapter: Int, val verse: Int) : UrlScheme
