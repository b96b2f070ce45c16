package com.bribero.church

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import org.junit.Before
import stubs.server.Person

/** The youth tests' common part: the server stand-in, a youth member, sign-in and the Youth door. */
abstract class YouthTestBase : AppRig() {
    lateinit var ann: Person

    @Before
    fun start() {
        ann = server.newPerson("ann@church.example", "ann-pass", "Ann Lee").apply { youth = true }
    }

    fun has(text: String) = has(text, substring = true)
    override fun waitFor(text: String) = rule.waitUntil(10_000) { has(text) }
    /** Scrolls the youth page's list to [text] (a lazy list composes only what is on screen). */
    fun show(text: String) {
        rule.waitUntil(10_000) {
            has(text) || rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { i ->
                runCatching { rule.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText(text, substring = true)) }.isSuccess
            }
        }
    }
    override fun tap(text: String) {
        show(text)
        val exact = rule.onAllNodes(hasText(text) and hasClickAction())
        (if (exact.fetchSemanticsNodes().isNotEmpty()) exact else rule.onAllNodes(hasText(text, substring = true) and hasClickAction()))[0].performClick()
    }
    /** Types into the [index]th text field on screen. */
    fun type(text: String, index: Int = 0) = rule.onAllNodes(hasSetTextAction())[index].performTextInput(text)
    fun gone(text: String) = rule.waitUntil(10_000) { !has(text) }
    /** A Delete asks first: waits for its [question], then taps the Delete beside it (a sheet under it has its own). */
    fun confirm(question: String) { waitFor(question); rule.onAllNodes(hasText("Delete") and hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText(question))))[0].performClick() }

    /** Signs Ann in through the gate and opens the Youth door on Home. */
    fun openYouth() {
        signIn("ann@church.example", "ann-pass")
        show("Youth")
        tap("Youth")
        waitFor("Tasks")
    }
}
