package com.bribero.church.data

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap

/** The bundled Bible text the reader and the verse widget read; built once by the Application. */
class BibleRepository(context: Context) {
    private val appContext = context.applicationContext

    private val json = Json { ignoreUnknownKeys = true }

    // Book lists by translation, and book texts by "translation/CODE", read once from the assets.
    private val indexes = ConcurrentHashMap<String, List<BibleBook>>()
    private val texts = ConcurrentHashMap<String, BibleBookText>()

    /** The books of [translation] in canonical order (assets/bible/<translation>/index.json); empty when it is not bundled. */
    suspend fun books(translation: String): List<BibleBook> = withContext(Dispatchers.IO) {
        indexes[translation] ?: runCatching {
            val text = appContext.assets.open("bible/$translation/index.json").bufferedReader().use { it.readText() }
            json.decodeFromString(BibleIndex.serializer(), text).books.map { BibleBook(it.code, it.name, it.chapters) }
        }.getOrElse { emptyList() }.also { if (it.isNotEmpty()) indexes[translation] = it }
    }

    private fun bookText(translation: String, book: String): BibleBookText? =
        texts["$translation/$book"] ?: runCatching {
            val text = appContext.assets.open("bible/$translation/$book.json").bufferedReader().use { it.readText() }
            json.decodeFromString(BibleBookText.serializer(), text)
        }.getOrNull()?.also { texts["$translation/$book"] = it }

    /** The verses of one chapter, numbered from 1; empty when the chapter is not bundled. */
    suspend fun verses(translation: String, book: String, chapter: Int): List<BibleVerse> = withContext(Dispatchers.IO) {
        bookText(translation, book)?.chapters?.getOrNull(chapter - 1)
            ?.mapIndexed { index, text -> BibleVerse(index + 1, text) } ?: emptyList()
    }

    /** Verses of [translation] holding every word of [query] (case-folded), in canonical order, at most [limit]. */
    suspend fun search(translation: String, query: String, limit: Int = 200): List<BibleSearchHit> = withContext(Dispatchers.IO) {
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return@withContext emptyList()
        val hits = mutableListOf<BibleSearchHit>()
        for (book in books(translation)) {
            val chapters = bookText(translation, book.code)?.chapters ?: continue
            chapters.forEachIndexed { c, verses ->
                verses.forEachIndexed { v, text ->
                    val folded = text.lowercase()
                    if (hits.size < limit && words.all { it in folded }) hits += BibleSearchHit(book, c + 1, BibleVerse(v + 1, text))
                }
            }
        }
        hits
    }

    companion object {
        /** The bundled translations, the reader's default (Synodal) first. */
        val translations: List<BibleTranslation> = listOf(
            BibleTranslation("russyn", "Синодальный перевод", "СП"),
            BibleTranslation("kjv", "King James Version", "KJV"),
        )
    }
}
