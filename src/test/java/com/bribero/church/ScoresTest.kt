package com.bribero.church

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.bribero.church.data.HymnScoresSyncWorker
import com.bribero.church.data.ScoreRepository
import org.junit.Assert.assertEquals
import stubs.host.WidgetHost
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.robolectric.Robolectric
import stubs.server.scores

/** Job 114: the Notes shelf syncs the published score library and downloads a score's PDF. */
class ScoresTest : AppRig() {
    private fun has(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    override fun tap(text: String) { rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performClick() }

    @Test
    fun job114_notesListsTheLibraryAndDownloadsAScore() {
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        server.scores.add(7, "Amazing Grace", pdf)
        signIn()
        tap("Psalms")
        waitFor("THE BOOKS")
        tap("Notes")
        waitFor("7. Amazing Grace")
        waitFor("0 of 1 downloaded")
        tap("7. Amazing Grace")
        // The PDF lands on the device; Robolectric has no PDF renderer, so the page says it can't draw it.
        waitFor("This score could not be shown.")
        assertArrayEquals(pdf, ScoreRepository.localFile(app, 7, "pdf").readBytes())
        // The score's own Back (the last one; the first closes the whole shelf).
        rule.onAllNodes(hasText("Back") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        waitFor("1 of 1 downloaded")
    }

    @Test
    fun job114_theBackgroundSyncSavesEveryScoreToThePhone() {
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        server.scores.add(7, "Amazing Grace", pdf)
        server.scores.add(8, "Be Thou My Vision", pdf)
        signInDirectly()
        assertEquals(androidx.work.ListenableWorker.Result.success(), blocking { HymnScoresSyncWorker(app, WidgetHost.params()).doWork() })
        assertArrayEquals(pdf, ScoreRepository.localFile(app, 8, "pdf").readBytes())
        assertEquals(2, ScoreRepository.downloaded)
    }
}
