/*
 * Shows one chapter of a Bible translation as a scrolling list and lets the reader reach other
 * chapters through buttons, swipes, a book picker, typed references, search hits, reading plans
 * and jumps passed in by the caller. The open translation, book, chapter and font size are
 * remembered state seeded from BibleSettings and written back whenever they change, and the verse
 * list is reloaded for each translation, book and chapter. Every route to another chapter ends in
 * moveToChapter, which also stops speech, clears the bold focus and cancels any pending scroll to
 * a verse. Tapping a verse opens VerseActionsSheet, whose callbacks store bookmarks, highlights
 * and notes through the settings and then re-read the sets the list draws from.
 */
package app.ui7

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.input.ImeAction
import com.bribero.church.data.BibleSearchHit
import com.bribero.church.data.Localizer
import com.bribero.church.data.parseReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribero.church.data.BIBLE_BOOK_CODES
import com.bribero.church.data.BibleBook
import com.bribero.church.data.BibleRepository
import com.bribero.church.data.BibleSettings
import com.bribero.church.data.BibleVerse
import com.bribero.church.data.ReadingPlanStore
import com.bribero.church.data.readingForToday
import com.bribero.church.data.rememberBibleSpeech
import app.adapters.PlanChapter
import app.components.AppLazyColumn
import app.picker.BibleBookPicker
import app.plans.rememberReadingPlans
import app.plans.ReadingPlansScreen
import app.adapters.VerseToggleAction
import app.sheets.AppBottomSheet
import app.sheetstate.rememberAppSheetState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import java.util.Calendar

/**
 * The jump parameters are read through rememberUpdatedState inside one effect that never restarts,
 * so each new jump reaches it without relaunching it. onJumpHandled is called once a jump has been
 * applied.
 */
@Composable
fun BibleReader(
	store: BibleRepository,
	contentPadding: PaddingValues,
	jumpChapter: Int?,
	onJumpHandled: () -> Unit,
	jumpBook: String?,
	jumpVerse: Int?,
) {
	val context = LocalContext.current
	val settings = remember { BibleSettings(context) }
	val speech = rememberBibleSpeech()
	val haptics = LocalHapticFeedback.current
	var translation by remember { mutableStateOf(settings.translation) }
	var book by remember { mutableStateOf(settings.book) }
	var chapter by remember { mutableIntStateOf(settings.chapter) }
	var fontSize by remember { mutableIntStateOf(settings.fontSize) }
	var showBookPicker by rememberSaveable { mutableStateOf(false) }
	var selectedVerse by remember { mutableStateOf<BibleVerse?>(null) }
	var bookmarks by remember { mutableStateOf(settings.bookmarks().toSet()) }
	var highlights by remember { mutableStateOf(settings.highlights().toSet()) }
	var noteKeys by remember { mutableStateOf(settings.noteKeys()) }
	// Starts as an empty list and reloads whenever the translation changes. Until it arrives,
	// currentBook is null, the header shows the raw book code, and stepChapter does nothing.
	val books by produceState(emptyList<BibleBook>(), translation) {
		value = store.books(translation)
	}
	val currentBook = books.firstOrNull { it.code == book }
	// Null only until the first load finishes, and it draws the spinner. Compose's produceState
	// keeps its state across key changes, so after a chapter change the previous list stays until
	// the new load assigns. For that reason the verse waits below compare lists by identity.
	val versesState = produceState<List<BibleVerse>?>(null, translation, book, chapter) {
		value = store.verses(translation, book, chapter)
	}
	val verses = versesState.value ?: emptyList()
	val listState = rememberLazyListState()
	// Read once when the screen first composes, so positions saved while reading do not change
	// them. They drive the "Continue reading" button.
	val lastBook = remember { settings.lastBook }
	val lastChapter = remember { settings.lastChapter }
	var focusedVerse by remember { mutableStateOf<Int?>(null) }
	// Holds the coroutine that is waiting to scroll to a focused verse, so that a later move can
	// cancel it before it scrolls a chapter the verse does not belong to.
	var verseScroll by remember { mutableStateOf<Job?>(null) }
	// A chapter below 1 is raised to 1, so 0 opens chapter 1. There is no upper bound here, so
	// callers must pass a chapter that the book has.
	fun moveToChapter(nextBook: String, nextChapter: Int) {
		if (book != nextBook) {
			book = nextBook
		}
		chapter = nextChapter.coerceAtLeast(1)
		speech.stop()
		focusedVerse = null
		verseScroll?.cancel()
	}
	// For a 50-chapter book at chapter 50, step 1 gives 51 and opens chapter 1 of the following
	// book. At chapter 1, step -1 opens the previous book at its last chapter. At either end of
	// the book list no branch matches and the chapter stays.
	fun stepChapter(step: Int) {
		val currentIndex = books.indexOfFirst { it.code == book }
		if (currentIndex < 0) {
			return
		}
		val bookInfo = books[currentIndex]
		val next = chapter + step
		when {
			next in 1..bookInfo.chapters -> chapter = next
			next > bookInfo.chapters && currentIndex + 1 < books.size -> moveToChapter(
				books[currentIndex + 1].code,
				1,
			)
			next < 1 && currentIndex > 0 -> {
				val previous = books[currentIndex - 1]
				moveToChapter(previous.code, previous.chapters)
			}
		}
		speech.stop()
		focusedVerse = null
		verseScroll?.cancel()
	}
	// Persists the position and font size after every change to any of these four values.
	LaunchedEffect(
		translation,
		book,
		chapter,
		fontSize,
	) {
		settings.saveReader(translation, book, chapter, fontSize)
	}
	LaunchedEffect(translation, book, chapter) {
		listState.scrollToItem(0)
	}
	val currentJumpChapter by rememberUpdatedState(jumpChapter)
	val currentJumpBook by rememberUpdatedState(jumpBook)
	val currentJumpVerse by rememberUpdatedState(jumpVerse)
	val currentVerses by rememberUpdatedState(verses)
	var showPlans by rememberSaveable { mutableStateOf(false) }
	LaunchedEffect(Unit) {
		// A jump needs both book and chapter; the verse is optional and only adds bold focus and a
		// scroll.
		// The cleared jump (onJumpHandled) is no newer jump, so it does not cancel the wait below.
		snapshotFlow { Triple(currentJumpBook, currentJumpChapter, currentJumpVerse) }
			.filter { (targetBook, targetChapter) -> targetBook != null && targetChapter != null }
			.collectLatest { (targetBook, targetChapter, targetVerse) ->
				if (targetBook == null || targetChapter == null) return@collectLatest
				// Null when the jump targets the chapter already open, so the wait below searches
				// the current list at once. Otherwise it holds the old list, which the wait
				// ignores until the new chapter's verses arrive.
				val shown = currentVerses.takeIf { book != targetBook || chapter != targetChapter }
				moveToChapter(targetBook, targetChapter)
				focusedVerse = targetVerse
				// The link's chapter is shown over whatever the reader had open.
				showPlans = false; showBookPicker = false; selectedVerse = null
				onJumpHandled()
				if (targetVerse != null) {
					// Storing this collector's own Job lets a swipe, the picker or any other
					// moveToChapter call cancel the pending scroll.
					verseScroll = currentCoroutineContext()[Job]
					// Suspends until the loaded verse list holds the target number; if it never
					// appears, the wait ends when collectLatest cancels it for a newer jump or another chapter opens.
					// A new chapter's verses replace the shown list first (the chapter opens at the top).
					val index = snapshotFlow { currentVerses.takeIf { it !== shown }?.indexOfFirst { it.number == targetVerse } ?: -1 }
						.first { it >= 0 }
					// The header occupies the first list item.
					listState.animateScrollToItem(index + 1)
				}
			}
	}
	var showTranslations by remember { mutableStateOf(false) }
	var query by rememberSaveable { mutableStateOf("") }
	// Null means no search has run or the results were dismissed. An empty list shows "Nothing
	// found".
	var searchHits by remember { mutableStateOf<List<BibleSearchHit>?>(null) }
	val scope = rememberCoroutineScope()
	// A typed reference ("John 3:16") jumps there; other text searches the open translation.
	/** Opens [code] [ch] and, once its verses are shown, scrolls to [verse] (a typed reference, a search hit). */
	fun openAt(code: String, ch: Int, verse: Int?) {
		// Same identity check as for a jump: null when the chapter is already open.
		val shown = currentVerses.takeIf { book != code || chapter != ch }
		moveToChapter(code, ch)
		focusedVerse = verse
		searchHits = null
		verse?.let { target ->
			verseScroll = scope.launch {
				val index = snapshotFlow { currentVerses.takeIf { it !== shown }?.indexOfFirst { it.number == target } ?: -1 }.first { it >= 0 }
				listState.animateScrollToItem(index + 1)
			}
		}
	}
	fun runSearch() {
		// Text that parses as a reference against the loaded books opens that chapter. Anything
		// else searches the open translation, and the hit list is replaced when the search
		// returns.
		val reference = parseReference(query, books)
		if (reference != null) {
			openAt(reference.book.code, reference.chapter, reference.verse)
		} else {
			scope.launch { searchHits = store.search(translation, query) }
		}
	}
	// Computed once, from the calendar day of year, when the screen first composes. The pair is
	// split into a book code and a chapter further down.
	val dailyReading = remember { readingForToday(Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) }
	// Reading-plan entry that matches the open chapter, if any.
	val plans = rememberReadingPlans()
	// -1 when the book code is not in BIBLE_BOOK_CODES, which yields no plan entry.
	val planBookIndex = BIBLE_BOOK_CODES.indexOf(book)
	// Takes the first active plan not yet done for today whose current day has a reading for this
	// book and chapter, with the chapter numbered as in the open translation. That plan is packed
	// with its day, its verse key and its verse range.
	val planChapter: PlanChapter? = run {
		if (planBookIndex < 0) return@run null
		for (plan in ReadingPlanStore.active(plans)) {
			if (ReadingPlanStore.doneForToday(plan)) continue
			val day = ReadingPlanStore.currentDay(plan)
			val reading = plan.days.getOrNull(day)
				?.firstOrNull { it.book == planBookIndex && it.chapterIn(translation) == chapter }
				?: continue
			return@run PlanChapter(plan, day, ReadingPlanStore.verseKey(day, reading), reading.range)
		}
		null
	}
	// The plans screen replaces the whole reader. The early return also leaves out the book picker
	// and the verse sheet while it is open. Choosing a chapter there moves to that chapter and
	// closes the plans.
	if (showPlans) {
		ReadingPlansScreen(translation, { code -> books.firstOrNull { it.code == code }?.name ?: code }, { nextBook, nextChapter ->
			moveToChapter(nextBook, nextChapter)
			showPlans = false
		}) { showPlans = false }
		return
	}
	// Falls back to the first listed translation if the saved code matches none.
	val translationInfo = BibleRepository.translations.firstOrNull { it.code == translation }
		?: BibleRepository.translations.first()
	val currentIndex = books.indexOfFirst { it.code == book }
	// Once books are loaded, the open chapter counts as first only when it is chapter 1 of the
	// first book. Both flags are true while the list is empty, which disables Previous and Next.
	val isFirst = books.isEmpty() || !(currentIndex > 0 || chapter > 1)
	// Last means the final book at its last chapter, for example chapter 22 of a final book with
	// 22 chapters. A book not found in the list (index -1) never counts as last.
	val isLast =
		books.isEmpty() ||
			!(currentIndex != books.lastIndex || chapter < (currentBook?.chapters ?: 1))
	Column(
		modifier = Modifier
			.fillMaxSize()
			.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
			// Horizontal swipes move between chapters.
			.pointerInput(books, book, chapter) {
				// The drag distance is summed over the whole gesture and judged only when the
				// gesture ends.
				var dragTotal = 0f
				detectHorizontalDragGestures(
					onDragStart = { dragTotal = 0f },
					onDragEnd = {
						if (dragTotal <= -viewConfiguration.touchSlop) {
							// A leftward swipe past the touch slop (a negative total) goes forward
							// one chapter and a rightward swipe goes back. Shorter drags do
							// nothing.
							stepChapter(1)
						} else if (dragTotal >= viewConfiguration.touchSlop) {
							stepChapter(-1)
						}
					},
					onHorizontalDrag = { _, dragAmount -> dragTotal += dragAmount },
				)
			},
	) {
		AppLazyColumn(
			modifier = Modifier.weight(1f),
			state = listState,
			contentPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding() + 40.dp),
		) {
			item {
				Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
					Row(verticalAlignment = Alignment.CenterVertically) {
						TextButton(onClick = { showBookPicker = true }) {
							Text("${currentBook?.name ?: book} $chapter")
						}
						TextButton(onClick = { showTranslations = !showTranslations }) { Text(translationInfo.short) }
						// The size stays within 15 to 26 sp. At 26, A+ computes 27, which is
						// clamped back to 26.
						TextButton(onClick = { fontSize = (fontSize - 1).coerceIn(15, 26) }) { Text("A-") }
						TextButton(onClick = { fontSize = (fontSize + 1).coerceIn(15, 26) }) { Text("A+") }
					}
					// The translation menu opens in place, one button per bundled translation.
					if (showTranslations) {
						for (t in BibleRepository.translations) {
							// Switching translation also stops speech, because the verses being
							// spoken belong to the old text.
							TextButton(onClick = {
								translation = t.code
								showTranslations = false
								speech.stop()
							}) { Text(t.name) }
						}
					}
					Row(verticalAlignment = Alignment.CenterVertically) {
						if (speech.isSpeaking) {
							TextButton(onClick = { speech.stop() }) { Text(Localizer.localized("Остановить", "Stop")) }
						} else {
							TextButton(onClick = {
								speech.speak(verses, currentBook?.name ?: book, chapter, if (translation == "russyn") "ru" else "en")
							}) { Text(Localizer.localized("Слушать", "Listen")) }
						}
					}
					OutlinedTextField(
						value = query,
						onValueChange = { query = it },
						label = { Text(Localizer.localized("Поиск по Библии", "Search the Bible")) },
						singleLine = true,
						keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
						keyboardActions = KeyboardActions(onSearch = { runSearch() }),
						modifier = Modifier.fillMaxWidth(),
					)
					TextButton(onClick = { runSearch() }, enabled = query.isNotBlank()) { Text(Localizer.localized("Найти", "Find")) }
					searchHits?.let { hits ->
						if (hits.isEmpty()) Text(Localizer.localized("Ничего не найдено", "Nothing found"))
						// Tapping a hit opens its chapter, makes the verse bold and clears the hit
						// list, all through openAt.
						hits.forEach { hit ->
							Text(
								"${hit.reference} ${hit.verse.text}",
								modifier = Modifier.fillMaxWidth().clickable { openAt(hit.book.code, hit.chapter, hit.verse.number) }.padding(vertical = 4.dp),
							)
						}
					}
					val (readingBook, readingChapter) = dailyReading
					TextButton(onClick = { moveToChapter(readingBook, readingChapter) }) {
						Text("Today's reading")
					}
					// Shown only when the remembered last position differs from the chapter now
					// open.
					if (lastBook != book || lastChapter != chapter) {
						TextButton(onClick = { moveToChapter(lastBook, lastChapter) }) {
							Text("Continue reading")
						}
					}
					TextButton(onClick = { showPlans = true }) { Text(Localizer.localized("Планы чтения", "Reading plans")) }
					planChapter?.let {
						// The plan day is zero-based, so day index 0 shows as "Day 1".
						Text("Day ${it.day + 1}")
					}
				}
			}
			if (versesState.value == null) {
				item { CircularProgressIndicator(Modifier.padding(16.dp)) }
			} else if (verses.isEmpty()) {
				// A chapter the bundled text can't give shows the read error.
				item { SettingsComposables2.leadingContent.invoke(this, currentComposer, 0) }
			}
			items(verses) { verse ->
				val key = BibleSettings.verseKey(translation, book, chapter, verse.number)
				Column {
				// A null range means the plan entry covers the whole chapter, so every verse gets
				// a tick button. Otherwise only verses inside the range get one.
				val tick = planChapter?.takeIf { it.range == null || verse.number in it.range }
				if (tick != null) {
					val ticked = verse.number in ReadingPlanStore.tickedVerses(tick.plan, tick.key)
					TextButton(onClick = { VerseToggleAction(haptics, tick, verses.size, verse.number).invoke() }, modifier = Modifier.padding(horizontal = 8.dp)) {
						Text(if (ticked) Localizer.localized("Прочитан стих ${verse.number}", "Verse ${verse.number} read") else Localizer.localized("Отметить стих ${verse.number}", "Tick verse ${verse.number}"))
					}
				}
				// The verse focused by a jump, a search hit or a typed reference is drawn bold.
				// Highlighted keys get the secondary container colour, and a tap opens the actions
				// sheet.
				Text(
					text = "${verse.number} ${verse.text}",
					fontSize = fontSize.sp,
					fontWeight = if (verse.number == focusedVerse) FontWeight.Bold else null,
					modifier = Modifier
						.fillMaxWidth()
						.background(
							if (key in highlights) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent,
						)
						.clickable { selectedVerse = verse }
						.padding(horizontal = 16.dp, vertical = 4.dp),
				)
				}
			}
			item {
				Row(
					modifier = Modifier.fillMaxWidth().padding(16.dp),
					horizontalArrangement = Arrangement.SpaceBetween,
				) {
					// Follows the same stepChapter rules as swipes, and is disabled at the very
					// first chapter.
					TextButton(onClick = { stepChapter(-1) }, enabled = !isFirst) { Text("Previous") }
					TextButton(onClick = { stepChapter(1) }, enabled = !isLast) { Text("Next") }
				}
			}
		}
	}
	if (showBookPicker) {
		BibleBookPicker(
			store,
			translation,
			books,
			{ nextBook, nextChapter ->
				moveToChapter(nextBook, nextChapter)
				showBookPicker = false
			},
			{ showBookPicker = false },
		)
	}
	selectedVerse?.let { verse ->
		val key = BibleSettings.verseKey(translation, book, chapter, verse.number)
		val reference = "${currentBook?.name ?: book} $chapter:${verse.number}"
		// After each toggle or save, the set is read back from settings, so both the sheet's
		// labels and the list's highlight colour follow the stored state. Share sends the verse
		// text with its reference through the system chooser.
		VerseActionsSheet(
			reference = reference,
			verse = verse,
			bookmarked = key in bookmarks,
			highlighted = key in highlights,
			note = settings.note(key),
			onToggleBookmark = {
				haptics.performHapticFeedback(HapticFeedbackType.LongPress)
				settings.toggleBookmark(key)
				bookmarks = settings.bookmarks().toSet()
			},
			onToggleHighlight = {
				haptics.performHapticFeedback(HapticFeedbackType.LongPress)
				settings.toggleHighlight(key)
				highlights = settings.highlights().toSet()
			},
			onSaveNote = { text ->
				haptics.performHapticFeedback(HapticFeedbackType.LongPress)
				settings.saveNote(key, text)
				noteKeys = settings.noteKeys()
			},
			onShare = {
				val text = "${verse.text} (${currentBook?.name ?: book} $chapter:${verse.number})"
				val send = Intent(Intent.ACTION_SEND)
					.setType("text/plain")
					.putExtra(Intent.EXTRA_TEXT, text)
				context.startActivity(Intent.createChooser(send, null))
			},
			onDismiss = { selectedVerse = null },
		)
	}
}

/**
 * A bottom sheet for one verse that toggles its bookmark and highlight, shares it, and edits its
 * note. The draft note is held locally and reaches onSaveNote only when "Save note" is pressed,
 * after which the sheet closes itself through onDismiss.
 */
@Composable
fun VerseActionsSheet(
	reference: String,
	verse: BibleVerse,
	bookmarked: Boolean,
	highlighted: Boolean,
	note: String,
	onToggleBookmark: () -> Unit,
	onToggleHighlight: () -> Unit,
	onSaveNote: (String) -> Unit,
	onShare: () -> Unit,
	onDismiss: () -> Unit,
) {
	// Keyed on reference, so moving to another verse resets the draft to that verse's saved note
	// instead of carrying over the old text.
	var noteText by remember(reference) { mutableStateOf(note) }
	AppBottomSheet(
		onDismissRequest = onDismiss,
		sheetState = rememberAppSheetState(),
	) {
		Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
			Text(reference, style = MaterialTheme.typography.titleMedium)
			Text(verse.text, modifier = Modifier.padding(top = 8.dp))
			Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
				// The labels follow the flags passed in by the caller. They change only when the
				// caller re-reads its stored sets after calling the toggle callback.
				TextButton(onClick = onToggleBookmark) {
					Text(if (bookmarked) "Remove bookmark" else "Bookmark")
				}
				TextButton(onClick = onToggleHighlight) {
					Text(if (highlighted) "Remove highlight" else "Highlight")
				}
				TextButton(onClick = onShare) { Text("Share") }
			}
			OutlinedTextField(
				value = noteText,
				onValueChange = { noteText = it },
				label = { Text("Note") },
				modifier = Modifier.fillMaxWidth(),
			)
			// Calls onSaveNote before onDismiss. Closing the sheet any other way drops the draft.
			TextButton(onClick = {
				onSaveNote(noteText)
				onDismiss()
			}) {
				Text("Save note")
			}
		}
	}
}
