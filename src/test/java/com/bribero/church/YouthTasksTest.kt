package com.bribero.church

import org.junit.Assert.assertTrue
import org.junit.Test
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
        tap("Add")
        type("Stack chairs")
        tap("Save")
        show("Stack chairs")
        tap("Delete")
        gone("Stack chairs")
        assertTrue(server.youth.tasks.size == 1)
    }
}
