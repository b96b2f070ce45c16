package com.bribero.church

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Job 37: who is live now on Home, from the members list and the presence heartbeats. */
class LiveNowTest : AppRig() {
    private fun count(matcher: androidx.compose.ui.test.SemanticsMatcher) = rule.onAllNodes(matcher).fetchSemanticsNodes().size

    @Test
    fun membersWithARecentHeartbeatAreLive() {
        val bea = server.newPerson("bea@church.example", "bea-pass", "Bea")
        server.newPerson("cy@church.example", "cy-pass", "Cy")
        // Bea's app sent a heartbeat a moment ago; Cy's last one is past the live window.
        server.presence[bea.id] = System.currentTimeMillis()
        server.presence[bea.id + 1] = System.currentTimeMillis() - 10 * 60_000

        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(10_000) { count(hasSetTextAction()) >= 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("admin@church.example")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("admin-pass")
        tap("Sign in")
        rule.waitUntil(10_000) { has("I accept the rules") || has("Groups") }
        if (has("I accept the rules")) tap("I accept the rules")
        rule.waitUntil(10_000) { has("Groups") }

        // The pill counts who is live: Bea; Cy's heartbeat is too old (the admin sends none here).
        rule.waitUntil(10_000) { count(hasContentDescription("Who's live and contacts, 1 live")) == 1 }
        assertTrue(has("1 live"))
    }

    @Test
    fun tappingSomeoneInTheLiveListOpensTheirPage() {
        val bea = server.newPerson("bea@church.example", "bea-pass", "Bea")
        server.presence[bea.id] = System.currentTimeMillis()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        signIn()
        rule.waitUntil(10_000) { count(hasContentDescription("Who's live and contacts, 1 live")) == 1 }
        rule.onNode(hasContentDescription("Who's live and contacts, 1 live")).performClick()
        tap("Bea")
        waitFor("Member's posts")
    }
}
