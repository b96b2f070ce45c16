package com.bribero.church.data

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.text.Normalizer
import java.util.Locale
import kotlin.math.abs

// The bundled hymnals: reading a book from the app's assets, searching it and
// listing its topics. A book and its folded search text are built once and kept.
//
// A search looks at the title line of every song, its first line, its tune and
// author and the lines of its stanzas. Matching folds case and strips accents,
// so a typed word finds the song whether or not the letter has its stress marks.
object HymnCatalogue {

	private val json = Json { ignoreUnknownKeys = true }

	// Held while a book is being read, so that a book asked for twice at once
	// is read only once.
	private val gate = Mutex()

	// Books read so far, by id.
	private val books = mutableMapOf<String, HymnCollection>()

	// The searchable fields for each song, kept folded and built once per book.
	private val folded = mutableMapOf<String, Map<String, IndexEntry>>()

	// Whether the shelf is one of the hymnals.
	fun isHymnal(shelfId: String): Boolean =
		setOf("pv3300", "christian", "fmc").contains(shelfId)

	// The book named id, reading it from the bundled catalogue the first time
	// it is asked for and keeping it afterwards. Null when it cannot be read.
	suspend fun collection(context: Context, id: String): HymnCollection? {
		books[id]?.let { return it }
		return gate.withLock {
			books[id] ?: withContext(Dispatchers.IO) { read(context, id) }
				?.also { books[id] = it }
		}
	}

	private fun read(context: Context, id: String): HymnCollection? {
		val text = runCatching {
			context.assets
				.open("hymns/$id.json")
				.bufferedReader()
				.use { it.readText() }
		}.onFailure {
			Log.w("", "hymn collection missing: hymns/$id.json")
		}.getOrNull() ?: return null
		val payload = runCatching {
			json.decodeFromString(Payload.serializer(), text)
		}.onFailure { error ->
			Log.w("", "hymn collection unreadable: hymns/$id.json", error)
		}.getOrNull() ?: return null
		return HymnCollection(
			id = payload.collection.id.ifBlank { id },
			titleEN = payload.collection.titleEN,
			titleRU = payload.collection.titleRU,
			hymns = payload.hymns.sortedBy(Hymn::number)
		)
	}

	// The songs of a book that a query turns up, best matches first, or every
	// song when the query has no words.
	suspend fun search(query: String, book: HymnCollection): List<Hymn> =
		withContext(Dispatchers.Default) {
			val needle = fold(query)
			if (needle.isEmpty()) return@withContext book.hymns
			val terms = needle.split(' ').filter(String::isNotEmpty)
			if (terms.isEmpty()) return@withContext book.hymns

			// A single number is looked up as a hymn number first.
			terms.singleOrNull()?.toIntOrNull()?.let { number ->
				val hit = book.hymns.filter { it.number == number }
				if (hit.isNotEmpty()) return@withContext hit
			}

			// Near matches are tried only when no song matched as typed.
			val indexed = index(book)
			val found = rankHymns(book, indexed, terms, fuzzy = false)
			if (found.isNotEmpty()) found else rankHymns(book, indexed, terms, fuzzy = true)
		}

	// The songs that every term turns up, highest score first and, on equal
	// scores, by number. In the fuzzy pass a word of the title or first line
	// that is nearly the term also counts.
	private fun rankHymns(
		book: HymnCollection,
		indexed: Map<String, IndexEntry>,
		terms: List<String>,
		fuzzy: Boolean,
	): List<Hymn> = book.hymns
		.mapNotNull { hymn ->
			scoreHymn(indexed, terms, hymn, fuzzy)?.let { hymn to it }
		}
		.sortedWith(compareByDescending<Pair<Hymn, Int>> { it.second }
			.thenBy { it.first.number })
		.map { it.first }

	// Points a song takes for the query, or null when some term has nowhere to
	// hang: every term has to turn up, which is what makes a query narrow.
	private fun scoreHymn(
		indexed: Map<String, IndexEntry>,
		terms: List<String>,
		hymn: Hymn,
		fuzzy: Boolean,
	): Int? {
		val entry = indexed[hymn.id] ?: return null
		var total = 0
		for (term in terms) {
			val hit = when {
				hymn.number.toString() == term -> 12
				entry.title.startsWith(term) -> 10
				entry.title.contains(term) -> 8
				entry.opening.contains(term) -> 5
				entry.body.contains(term) -> 2
				fuzzy && (entry.title + " " + entry.opening)
					.split(' ')
					.any { nearlyMatches(term, it) } -> 4
				else -> 0
			}
			if (hit == 0) return null
			total += hit
		}
		return total
	}

	// Whether a typed word is the word written in a song barring a single
	// letter: one changed, added or left out. Words shorter than four letters
	// only match as the start of a word, and the two may differ in length by
	// at most one letter.
	private fun nearlyMatches(term: String, word: String): Boolean {
		// A word that begins with the term is taken as a match.
		if (word.startsWith(term)) return true
		if (term.length < 4 || abs(word.length - term.length) > 1) return false
		var reads = 0
		var t = 0
		var w = 0
		while (t < term.length && w < word.length) {
			if (term[t] != word[w]) {
				reads++
				if (reads > 1) return false
				if (term.length != word.length) {
					if (term.length >= word.length) {
						t++          // a letter added to the term
						continue
					}
					// a letter left out of the term
				} else {
					t++              // a letter misheard
				}
			} else {
				t++
			}
			w++
		}
		val spare = (term.length - t) + (word.length - w) + reads
		return spare <= 1
	}

	// Lower-cases the text, strips accents and keeps only letters and digits,
	// with a single space between runs of them.
	fun fold(text: String): String {
		val decomposed = Normalizer.normalize(text.lowercase(Locale.ROOT), Normalizer.Form.NFD)
		val out = StringBuilder(decomposed.length)
		var gap = false
		for (ch in decomposed) {
			if (ch.category == CharCategory.NON_SPACING_MARK) continue
			if (ch.isLetterOrDigit()) {
				if (gap && out.isNotEmpty()) out.append(' ')
				out.append(ch)
				gap = false
			} else {
				gap = true
			}
		}
		return out.toString()
	}

	// Each song's searchable text, folded and ready to match. Built at most
	// once per book and kept.
	internal fun index(book: HymnCollection): Map<String, IndexEntry> =
		synchronized(folded) {
			folded.getOrPut(book.id) { book.hymns.associate { hymn ->
				hymn.id to IndexEntry(
					title = fold("${hymn.titleEN} ${hymn.titleRU}"),
					opening = fold(hymn.firstLine),
					body = fold(
						(listOf(hymn.author ?: "", hymn.tune ?: "") +
							hymn.stanzas.flatMap(HymnStanza::lines)
						).joinToString(" ")
					)
				)
			}}
		}

	// The searchable fields of one song, held apart so a query can be weighed
	// by where it landed — on the title, on the first line, or deeper in the
	// song — rather than by how many times it appears anywhere.
	class IndexEntry(val title: String, val opening: String, val body: String)

	// The hymn offset places away from the given one in the book, or null when
	// there is none.
	fun neighbour(hymn: Hymn, book: HymnCollection, offset: Int): Hymn? {
		val at = book.hymns.indexOfFirst { it.id == hymn.id }
		if (at < 0) return null
		return book.hymns.getOrNull(at + offset)
	}

	// The topics of a book, each with its songs in number order. When some
	// song carries more than one topic the topics are sorted by name, ignoring
	// case; otherwise by the number of their first song.
	fun topics(book: HymnCollection): List<HymnTopic> {
		val themes = mutableMapOf<String, MutableList<Hymn>>()
		for (hymn in book.hymns)
			for (theme in hymn.topics) themes.getOrPut(theme) { mutableListOf() }.add(hymn)
		val batched = themes.map { (name, songs) -> HymnTopic(name, songs.sortedBy(Hymn::number)) }
		return if (book.hymns.any { it.topics.size > 1 }) {
			val string = String.CASE_INSENSITIVE_ORDER
			batched.sortedWith { a, b -> string.compare(a.name, b.name) }
		} else {
			batched.sortedWith { a, b ->
				val numbers = (a.hymns.firstOrNull()?.number ?: 0)
					.compareTo(b.hymns.firstOrNull()?.number ?: 0)
				numbers
			}
		}
	}

	// The contents of one bundled hymnal file.
	@Serializable
	class Payload(val collection: Info, val hymns: List<Hymn>) {

		@Serializable
		class Info(
			val id: String = "",
			@SerialName("title_en") val titleEN: String = "",
			@SerialName("title_ru") val titleRU: String = "",
		)
	}
}
