package com.bribero.church

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 129: answer a quiz question (once), see the scores; ask the leaders a question and delete it. */
@RunWith(RobolectricTestRunner::class)
class YouthQuizTest : YouthTestBase() {
    @Test
    fun quizAndQuestions() {
        // The test treats index 0 (Daniel) as the right answer: tapping Jonah should show ✗ Jonah
        // beside ✓ Daniel and leave Ann a score of 0.
        server.youth.quiz("Gospels quiz", Triple("Who was thrown to the lions?", listOf("Daniel", "Jonah"), 0))
        openYouth()
        show("Who was thrown to the lions?")
        tap("Jonah")
        show("✗ Jonah")
        assertTrue(has("✓ Daniel"))
        tap("Scores")
        waitFor("Ann Lee: 0")
        tap("Close")
        tap("Ask a question")
        waitFor("Ask the leaders")
        type("Can we do a camp?")
        tap("Ask")
        waitFor("Delete question")
        assertEquals("Can we do a camp?", server.youth.asks.single().body)
        tap("Delete question")
        // The delete is only checked on the server, idling the main looper until the list empties.
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.youth.asks.isEmpty() }
    }
}
