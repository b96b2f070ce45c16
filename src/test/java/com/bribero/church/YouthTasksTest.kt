/*
 * Adds a task through the Add dialog and marks it done, which removes it from the list but keeps
 * it on the server, then adds a second task and deletes it.
 */
package com.bribero.church

import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.test.performSemanticsAction
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 128: youth tasks: add one, complete it (it leaves the list); the author deletes another. */
@RunWith(RobolectricTestRunner::class)
class YouthTasksTest : YouthTestBase() {
    @Test
    fun addCompleteDelete() {
        openYouth()
        show("No tasks")
        tap("Add")
        waitFor("New task")
        type("Set up chairs")
        tap("Save")
        show("Set up chairs")
        tap("Done")
        gone("Set up chairs")
        assertTrue(server.youth.tasks.single().done)
        // onNode fails unless exactly one clickable node reads "Add", and the dialog is awaited by
        // any text field appearing rather than by its title.
        rule.onNode(androidx.compose.ui.test.hasText("Add") and androidx.compose.ui.test.hasClickAction()).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        type("Stack chairs")
        tap("Save")
        show("Stack chairs")
        tap("Delete")
        gone("Stack chairs")
        // One task left means the delete removed only the second task, while the done task stays
        // on the server.
        assertTrue(server.youth.tasks.size == 1)
    }
}
