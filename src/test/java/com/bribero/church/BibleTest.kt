/*
 * Drives the Bible tab's reader through the UI on the bundled texts, checking reading and paging,
 * translation switching, reference and word search, reading aloud, verse actions, today's reading
 * and verse links. Each test starts with openBible, which signs in and waits for the search field,
 * and most then move from the default Synodal text to the King James Version through the
 * translation chip. The class overrides waitFor and tap so that every match is by substring; a
 * failed wait prints the screen's texts before failing, and a tap first scrolls a lazily composed
 * list until its target exists. Results are read from the screen, or from a fresh BibleSettings on
 * the app context once the UI is idle.
 */
package com.bribero.church

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import com.bribero.church.data.BibleSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Jobs 104 to 108: the Bible tab's reader on the bundled texts. */
class BibleTest : AppRig() {
    /**
     * True when any node's text contains text; it serves both as the condition inside waits and as
     * a one-off check after a wait has settled.
     */
    private fun has(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    /**
     * Waits up to ten seconds; on a timeout it prints each node's Text property as a "T:" line, so
     * the failing screen can be read in the test output, then rethrows the original error so the
     * test still fails.
     */
    override fun waitFor(text: String) = try { rule.waitUntil(10_000) { has(text) } } catch (e: Throwable) {
        rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().forEach { println("T: " + it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }) }
        throw e
    }
    /**
     * Clicks the first clickable node whose text contains text, so a short label such as "John 15"
     * also matches longer texts that contain it.
     */
    override fun tap(text: String) {
        val m = hasText(text, substring = true) and hasClickAction()
        // An item of the reader's list is composed only once it is scrolled to.
        if (rule.onAllNodes(m).fetchSemanticsNodes().isEmpty()) runCatching { rule.onNode(androidx.compose.ui.test.hasScrollAction()).performScrollToNode(m) }
        // performScrollTo is wrapped in runCatching because it fails on a node without a
        // scrollable parent, and the click must still happen.
        rule.onAllNodes(m)[0].also { runCatching { it.performScrollTo() } }.performClick()
    }

    /** Signs the admin in through the gate and opens the Bible tab. */
    private fun openBible() {
        signIn()
        tap("Bible")
        waitFor("Search the Bible")
    }

    @Test
    fun job104_readsAChapterStepsAcrossBooksAndKeepsThePlace() {
        openBible()
        // The reader opens the Synodal John 15 by default.
        waitFor("Я есмь истинная виноградная лоза")
        // The chip shows the current translation's abbreviation and opens the translation list;
        // choosing King James Version makes the English text the one waited for below.
        tap("СП"); tap("King James Version")
        waitFor("I am the true vine")
        // The picker: a book, then a chapter; Ruth 4 is the last chapter of its book, so Next opens Psalm 1.
        tap("John 15"); tap("Ruth"); tap("Chapter 4")
        waitFor("Then went Boaz up to the gate")
        // Next from Ruth 4 has to cross into the following book, so Psalm 1's first verse shows
        // the step across books; Previous must return to Ruth 4.
        tap("Next")
        waitFor("Blessed is the man that walketh not")
        tap("Previous")
        waitFor("Then went Boaz up to the gate")
        tap("A+")
        // Waits for idle so that every value the taps write is stored before a new BibleSettings
        // reads it back.
        rule.waitForIdle()
        // Ruth 4 is the last place opened after Next and Previous, and a single A+ tap is expected
        // to leave the stored font size at 19.
        val settings = BibleSettings(app)
        assertEquals("RUT", settings.book)
        assertEquals(4, settings.chapter)
        assertEquals(19, settings.fontSize)
        assertEquals("kjv", settings.translation)
    }

    @Test
    fun job104_aSavedPlaceTheBundledTextLacksShowsTheReadError() {
        // Stores Ruth 9 before the reader opens; the previous test shows Ruth ends at chapter 4,
        // so the reader starts on a chapter the bundled text lacks.
        BibleSettings(app).chapter = 9
        BibleSettings(app).book = "RUT"
        openBible()
        waitFor("This text could not be read. Reinstalling the app will restore it.")
    }

    @Test
    fun job108_switchingTranslationKeepsTheChapter() {
        openBible()
        waitFor("Я есмь истинная виноградная лоза")
        tap("СП")
        tap("King James Version")
        waitFor("I am the true vine")
        // The heading still reads John 15 after the switch, which shows the chapter was kept;
        // switching back must then show the Synodal verse again.
        assertTrue(has("John 15"))
        // The chip now reads KJV, the abbreviation of the translation just chosen.
        tap("KJV")
        tap("Синодальный перевод")
        waitFor("Я есмь истинная виноградная лоза")
    }

    @Test
    fun job107_aTypedReferenceJumpsAndWordsSearch() {
        openBible()
        tap("СП"); tap("King James Version")
        waitFor("I am the true vine")
        // The search box is the screen's only text field; a typed reference opens that chapter
        // directly instead of listing hits.
        rule.onNode(hasSetTextAction()).performTextInput("John 3:1")
        tap("Find")
        waitFor("There was a man of the Pharisees")
        assertTrue(has("John 3"))
        rule.onNode(hasSetTextAction()).performTextClearance()
        // Words that are not a reference produce a list of hits labelled by reference, and tapping
        // a hit opens its chapter.
        rule.onNode(hasSetTextAction()).performTextInput("goodness and mercy")
        tap("Find")
        waitFor("Psalms 23:6")
        tap("Psalms 23:6")
        waitFor("The LORD is my shepherd")
        // A hit far down its chapter opens the chapter at that verse.
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("Let my supplication come before thee")
        tap("Find")
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Psalms 119:170", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        tap("Psalms 119:170")
        waitFor("170 Let my supplication come before thee")
        // Psalm 119 is long, so verse 1 leaves the lazy list only once it has scrolled to verse
        // 170; its disappearance proves the jump, not just the load.
        rule.waitUntil(10_000) { !has("1 Blessed are the undefiled") }
    }

    @Test
    fun job106_listenReadsTheChapterAloud() {
        openBible()
        waitFor("Я есмь истинная виноградная лоза")
        // The shadow returns the TextToSpeech the app built last; the app cannot speak until
        // onInit reports SUCCESS, which the test delivers by hand on the UI thread.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        rule.runOnUiThread { shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS) }
        tap("Listen")
        // The heading, then the 5 verses of the sample; the engine's last "done" turns the button back to Listen.
        rule.waitUntil(10_000) { shadowOf(tts).spokenTextList.size == 6 }
        val spoken = shadowOf(tts).spokenTextList
        assertEquals("От Иоанна 15", spoken.first())
        assertEquals("Я есмь лоза, а вы ветви; кто пребывает во Мне, и Я в нем, тот приносит много плода; ибо без Меня не можете делать ничего.", spoken.last())
        waitFor("Listen")
    }

    @Test
    fun job105_aVerseIsBookmarkedHighlightedNotedAndShared() {
        openBible()
        tap("СП"); tap("King James Version")
        waitFor("I am the true vine")
        // A verse row's text begins with its number; tapping it opens that verse's actions, headed
        // by its reference.
        tap("1 I am the true vine")
        waitFor("John 15:1")
        // Each action's label flips once it has been applied, and the test waits for that before
        // the next tap.
        tap("Bookmark"); waitFor("Remove bookmark")
        tap("Highlight"); waitFor("Remove highlight")
        tap("Share")
        // Share starts a chooser that wraps the send intent; its EXTRA_TEXT is the verse followed
        // by the reference in parentheses.
        val chooser = shadowOf(controller!!.get()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("I am the true vine, and my Father is the husbandman. (John 15:1)", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
        rule.onAllNodes(hasSetTextAction() and hasText("Note", substring = true))[0].performTextInput("Abide")
        tap("Save note")
        rule.waitForIdle()
        val settings = BibleSettings(app)
        // verseKey builds the key under which bookmarks, highlights and notes are stored, from the
        // translation, the book code, the chapter and the verse: here kjv, JHN, 15 and 1.
        val key = BibleSettings.verseKey("kjv", "JHN", 15, 1)
        assertTrue(key in settings.bookmarks() && key in settings.highlights())
        assertEquals("Abide", settings.note(key))
    }

    @Test
    fun job110_todaysReadingOpensTheDaysPassage() {
        openBible()
        tap("Today's reading")
        rule.waitForIdle()
        // The expected passage comes from readingForToday for the current day of the year, so the
        // test holds on whatever date it runs.
        val (book, chapter) = com.bribero.church.data.readingForToday(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR))
        val settings = BibleSettings(app)
        assertEquals(book, settings.book)
        assertEquals(chapter, settings.chapter)
    }

    @Test
    fun jumpToALaterVerseOfAnotherChapterScrollsToIt() {
        openBible()
        tap("СП"); tap("King James Version")
        waitFor("I am the true vine")
        // The reference is typed while John 15 is open, so Find must change the chapter and scroll
        // to the verse in one step.
        rule.onNode(hasSetTextAction()).performTextInput("Psalms 119:170")
        tap("Find")
        waitFor("170 Let my supplication come before thee")
        // The list stands at the verse: the chapter's first verses have scrolled away.
        rule.waitUntil(10_000) { !has("1 Blessed are the undefiled") }
    }

    @Test
    fun aVerseLinkOpensTheChapterAtItsVerse() {
        openBible()
        tap("СП"); tap("King James Version")
        waitFor("I am the true vine")
        // The link is shown over the reading plans left open.
        tap("Reading plans"); waitFor("All plans")
        val activity = controller!!.get()
        rule.runOnUiThread { activity.handleIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("fmc://verse/PSA/119/170"))) }
        waitFor("170 Let my supplication come before thee")
        // As in the search test, verse 1 dropping out of the list shows that the link scrolled to
        // verse 170 and did not just open Psalm 119.
        rule.waitUntil(10_000) { !has("1 Blessed are the undefiled") }
    }
}
