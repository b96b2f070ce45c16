/*
 * Drives the add-sermon sheet as an admin. It opens the sheet from the Sermons page, types each
 * field and taps Add. It then reads the stub server's single stored sermon to check that every
 * field landed in the right slot, and finally waits for the sheet to close and the new title to
 * show.
 */
package com.bribero.church

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Job 69: an admin adds a sermon from the Sermons page's add sheet. */
class SermonAddTest : AppRig() {
    /**
     * Runs before each test so the instrumentation is in touch mode while the sheet is used.
     */
    @Before
    fun touchMode() = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)

    /**
     * Types [text] into the one editable node whose text matches [label]; onNode fails if no node
     * matches, or if several do.
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    @Test
    fun job69_addASermon() {
        signIn()
        tap("Sermons")
        waitFor("Media")
        // The click is sent as a semantics action to the node that both carries this description
        // and is clickable.
        rule.onNode(hasContentDescription("Add a sermon") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Service date (YYYY-MM-DD)")
        type("Title", "Living water")
        type("Speaker", "John Smith")
        type("Video link", "https://youtu.be/dQw4w9WgXcQ")
        type("Service date (YYYY-MM-DD)", "2026-12-06")
        type("Summary", "John 4")
        tap("Add")
        // Adding is asynchronous, so the test polls the stub's store until a sermon appears.
        until { server.sermons.sermons.isNotEmpty() }
        // single() also asserts that exactly one sermon was created.
        val s = server.sermons.sermons.values.single()
        assertEquals(listOf("Living water", "John Smith", "2026-12-06", "John 4", "https://youtu.be/dQw4w9WgXcQ"),
            listOf(s.title, s.speaker, s.preachedOn, s.summary, s.videoUrl))
        waitGone("Service date (YYYY-MM-DD)")
        waitFor("Living water")
    }
}
