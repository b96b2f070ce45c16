package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Text of one Bible book: a list of chapters, each a list of verse strings. */
@Serializable
internal data class BibleBookText(val chapters: List<List<String>>)
