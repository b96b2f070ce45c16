package com.bribero.church

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.HomeCard

/** Jobs 6 and 34: the help assistant and the Home doors, through MainActivity and the server stand-in. */
class HomeTest : AppRig() {


    private fun ask(question: String) {
        rule.onNode(hasSetTextAction()).performTextInput(question)
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun helpAnswersOfflineAndLogsThenTakesTheServersReply() {
        signIn()
        waitFor("Sermons")
        assertTrue(shown("Help"))
        tap("Help")
        waitFor("Questions are saved so the church can improve this assistant.")
        // Nothing taught to the church's chat: it answers 503 and the app answers from its topics.
        ask("How do I read the bible?")
        rule.waitUntil(10_000) { shown("Open the Bible") }
        assertTrue(shown("The Bible is its own tab. Pick the book and chapter at the top, change the translation with the version button, and use Listen to have it read aloud. The Bible works with no signal."))
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.home.helpLog.isNotEmpty() }
        val logged = server.home.helpLog.single()
        assertEquals("How do I read the bible?" to "android-guide", logged.question to logged.engine)
        // Once the church teaches it, the chat's reply is shown and nothing more is logged.
        server.home.helpAnswers["parking"] = "Park behind the hall on Sundays."
        ask("Where is parking?")
        rule.waitUntil(10_000) { shown("Park behind the hall on Sundays.") }
        assertEquals(1, server.home.helpLog.size)
        // An answer's button opens its tab.
        shown("Open the Bible")
        tap("Open the Bible")
        rule.waitUntil(10_000) { !has("Questions are saved so the church can improve this assistant.") }
    }

    @Test
    fun doorsFollowTheChurchsCardsAndTheMembersRules() {
        server.shell.homeCards["events"] = HomeCard(titleEn = "This week", titleRu = "Эта неделя")
        server.shell.homeCards["giving"] = HomeCard(hidden = true)
        signIn()
        waitFor("This week")
        assertTrue(shown("Sermons") && !shown("Giving") && shown("Help") && !shown("Youth"))
        runBlocking { app.session.clear() }
        controller!!.pause().stop().destroy()
        // Without page rules the server's youth grant opens the Youth door.
        server.newPerson("ann@church.example", "ann-pass", "Ann").youth = true
        signIn("ann@church.example", "ann-pass")
        waitFor("This week")
        assertTrue(shown("Youth") && !shown("Giving"))
    }
}
