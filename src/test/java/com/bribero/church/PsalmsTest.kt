package com.bribero.church

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.bribero.church.data.HymnPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The Psalms tab and jobs 111 to 113: the shelf of songbooks, a hymn, the search, the stars. */
class PsalmsTest : AppRig() {
    private fun has(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    override fun tap(text: String) { rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performClick() }

    private fun composeView(v: android.view.View = activity!!.window.decorView): android.view.View? =
        if (v is androidx.compose.ui.node.RootForTest) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it)) } }

    /** Signs the admin in through the gate and opens the Psalms tab. */
    private fun openPsalms() {
        signIn()
        tap("Psalms")
        waitFor("THE BOOKS")
    }

    @Test
    fun psalmsTabShelvesAHymnWithTextSizeStarsAndSearch() {
        openPsalms()
        // Job 111: the Christian hymnal's card counts its four bundled songs; a song opens with its stanzas.
        rule.waitUntil(10_000) { has("4") }
        tap("Christian")
        waitFor("1. Amazing Grace")
        tap("1. Amazing Grace")
        waitFor("Was blind, but now I see.")
        assertEquals(1f, HymnPreferences.textScale)
        tap("Text size")
        rule.waitForIdle()
        assertEquals(1.2f, HymnPreferences.textScale)
        // Job 113: the star, then the Starred shelf.
        tap("Star")
        waitFor("Unstar")
        // Starring plays the confirm on the screen's view.
        assertEquals(android.view.HapticFeedbackConstants.CONFIRM, org.robolectric.Shadows.shadowOf(composeView()!!).lastHapticFeedbackPerformed())
        tap("Back"); tap("Back")
        tap("Starred")
        waitFor("1. Amazing Grace")
        assertFalse(has("Joy to the World"))
        tap("Back")
        // Job 112: words of a stanza find the hymn across all books.
        tap("Search all books")
        rule.onNode(hasSetTextAction()).performTextInput("stormy blast")
        waitFor("4. O God, Our Help in Ages Past")
        assertFalse(has("Amazing Grace"))
        // ... and by meaning: a song's topics answer a word that none of its lines holds.
        rule.onNode(hasSetTextAction()).performTextReplacement("salvation")
        waitFor("Similar in meaning")
        waitFor("1. Amazing Grace")
    }
}
