package com.bribero.church.data

import android.content.Context
import android.content.SharedPreferences

/** The reader's own settings, on this phone only — the selected and last read
 *  chapter, the translation, the font size, bookmarks, highlights and notes. */
class BibleSettings(context: Context) {
    /**
     * Private file "bible"; every setter writes with apply(), so the disk write is asynchronous.
     */
    private val store = context.getSharedPreferences("bible", Context.MODE_PRIVATE)

    var translation: String
        get() = store.getString("bible.translation", "russyn") ?: "russyn"
        set(value) {
            store.edit().putString("bible.translation", value).apply()
        }

    var book: String
        get() = store.getString("bible.selectedBook", "JHN") ?: "JHN"
        set(value) {
            store.edit().putString("bible.selectedBook", value).apply()
        }
    var chapter: Int
        get() = store.getInt("bible.selectedChapter", 15)
        set(value) {
            store.edit().putInt("bible.selectedChapter", value).apply()
        }

    /** Where the reader left off. */
    var lastBook: String
        get() = store.getString("bible.lastBook", "JHN") ?: "JHN"
        set(value) {
            store.edit().putString("bible.lastBook", value).apply()
        }
    var lastChapter: Int
        get() = store.getInt("bible.lastChapter", 15)
        set(value) {
            store.edit().putInt("bible.lastChapter", value).apply()
        }

    /** Text size of the reader, kept between 15 and 26. */
    var fontSize: Int
        get() = store.getInt("bible.fontSize", 18)
        set(value) {
            // Out-of-range sizes are clamped, not rejected: 30 is stored as 26, and 10 as 15.
            store.edit().putInt("bible.fontSize", value.coerceIn(15, 26)).apply()
        }

    /** Saves the reader's place and text size in one edit; the place is also where "Continue reading" goes. */
    fun saveReader(translation: String, book: String, chapter: Int, fontSize: Int) {
        store.edit()
            .putString("bible.translation", translation)
            .putString("bible.selectedBook", book)
            .putInt("bible.selectedChapter", chapter)
            .putString("bible.lastBook", book)
            .putInt("bible.lastChapter", chapter)
            .putInt("bible.fontSize", fontSize.coerceIn(15, 26))
            .apply()
    }

    /**
     * Returns a mutable copy, because the set from getStringSet must not be modified in place.
     */
    private fun set(key: String): MutableSet<String> =
        (store.getStringSet(key, emptySet()) ?: emptySet()).toMutableSet()

    /** Bookmarked verse keys. */
    fun bookmarks(): Set<String> = set("bible.bookmarks")

    /** Flips a bookmark and returns whether it is now saved. */
    fun toggleBookmark(key: String): Boolean {
        val list = set("bible.bookmarks")
        val on = list.contains(key).not()
        if (on) list.add(key) else list.remove(key)
        store.edit().putStringSet("bible.bookmarks", list).apply()
        return on
    }

    /** Highlighted verse keys. */
    fun highlights(): Set<String> = set("bible.highlights")

    /**
     * Works like toggleBookmark for highlights; returns true when the key is now highlighted.
     */
    fun toggleHighlight(key: String): Boolean {
        val list = set("bible.highlights")
        val on = list.contains(key).not()
        if (on) list.add(key) else list.remove(key)
        store.edit().putStringSet("bible.highlights", list).apply()
        return on
    }

    /**
     * Empty string when the verse has no note.
     */
    fun note(key: String): String = store.getString("bible.note.$key", "") ?: ""

    /** Keys of the verses that have a note. */
    fun noteKeys(): Set<String> = set("bible.noteKeys")

    fun saveNote(key: String, text: String) {
        val keys = set("bible.noteKeys")
        // The note and the key list go in one edit and are saved together.
        store.edit().apply {
            // Blank text deletes the note and drops its key, keeping noteKeys in step with stored
            // notes.
            if (text.isBlank()) {
                remove("bible.note.$key")
                keys.remove(key)
            } else {
                putString("bible.note.$key", text)
                keys.add(key)
            }
            putStringSet("bible.noteKeys", keys)
        }.apply()
    }

    /**
     * verseKey("russyn", "JHN", 15, 1) gives "russyn|JHN|15|1".
     */
    companion object {
        /** Key for one verse, as `translation|book|chapter|verse`. */
        fun verseKey(translation: String, book: String, chapter: Int, verse: Int) =
            "$translation|$book|$chapter|$verse"
    }
}
