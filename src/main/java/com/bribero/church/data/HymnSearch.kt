package com.bribero.church.data

import android.content.Context

/** Hymns of the sung books that fit a set of theme words: the first commit's ranking ([YouthState.related]) under the name the singing plan calls it by. */
object HymnSearch {
    suspend fun related(context: Context, terms: List<String>, currentIds: Set<String>, limit: Int = 5): List<BookHymn> =
        YouthState.related(context, terms, currentIds, limit)
}
