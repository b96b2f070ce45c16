package com.bribero.church

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.YouthEventRow
import stubs.server.YouthPollRow

/** Jobs 126 and 127 on the youth deck: "I'm going" / "Not going" on an event, a vote on a poll, a poll deleted. */
@RunWith(RobolectricTestRunner::class)
class YouthGoingVotingTest : YouthTestBase() {
    /** Pages the deck (the horizontal pager) to the card reading [text]. */
    private fun deck(text: String) {
        rule.waitUntil(10_000) { rule.onAllNodes(pager).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(pager)[0].performScrollToNode(hasText(text, substring = true))
    }
    private val pager = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
    private fun press(text: String) = rule.onAllNodes(hasText(text) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
    private fun serverHas(check: () -> Boolean) = rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); check() }

    @Test
    fun goingNotGoingAndVoting() {
        val leo = server.newPerson("leo@church.example", "x", "Leo").apply { youth = true }
        val event = YouthEventRow(server.youth.ids.incrementAndGet(), leo.id, "Bowling night", "2030-05-01T17:30:00Z", "Lanes", "")
        val poll = YouthPollRow(server.youth.ids.incrementAndGet(), leo.id, "Pizza or tacos?", listOf("Pizza", "Tacos"), "2026-12-01T00:00:00Z")
        server.youth.events += event
        server.youth.polls += poll
        openYouth()
        // Both of the page's loads are in: one still reading would paint over the answer with what it read before.
        serverHas { server.log.count { it == "GET /api/youth/events" } >= 2 && java.io.File(app.filesDir, "offline/pages/page-youth-feed.json").exists() }
        // 126: going, then not going; the card shows the server's count.
        deck("I'm going")
        press("I'm going")
        serverHas { ann.id in event.going }
        waitFor("Going: 1")
        press("Not going")
        serverHas { event.going.isEmpty() }
        waitFor("Going: 0")
        // 127: a vote for Tacos; the options then show their counts, mine marked.
        deck("Pizza or tacos?")
        press("Tacos")
        serverHas { poll.votes[ann.id] == 1 }
        waitFor("✓ Tacos · 1")
        assertEquals(1, poll.votes.size)
    }

    /** 126: an event's Delete asks first; the event goes only on the question's Delete. */
    @Test
    fun deleteAsksFirst() {
        val event = YouthEventRow(server.youth.ids.incrementAndGet(), ann.id, "Car wash", "2030-06-01T17:30:00Z", "Yard", "")
        server.youth.events += event
        openYouth()
        deck("Delete event")
        press("Delete event")
        waitFor("Delete this event?")
        assertEquals(listOf(event), server.youth.events.toList())
        press("Delete")
        serverHas { server.youth.events.isEmpty() }
    }

    /** 127: the author's "Delete poll" on its card deletes the poll on the server, and the card goes. */
    @Test
    fun aPollIsDeleted() {
        server.youth.polls += YouthPollRow(server.youth.ids.incrementAndGet(), ann.id, "Pizza or tacos?", listOf("Pizza", "Tacos"), "2026-12-01T00:00:00Z")
        openYouth()
        deck("Delete poll")
        press("Delete poll")
        serverHas { server.youth.polls.isEmpty() }
        gone("Pizza or tacos?")
    }
}
