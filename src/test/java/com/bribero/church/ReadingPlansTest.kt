package com.bribero.church

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 109: the bundled reading plans, from the Bible tab. */
class ReadingPlansTest : AppRig() {

    /** An item of a lazy list (a verse, the plan's last button) is composed only once the list is scrolled to it. */
    private fun scrollTap(text: String) {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        tap(text)
    }

    @Test
    fun job109_startsAPlanTicksDaysAndVersesAndLeavesIt() {
        signIn()
        tap("Bible")
        waitFor("Search the Bible")
        tap("СП")
        tap("King James Version")
        tap("Reading plans")
        waitFor("Psalms for a week")
        tap("Psalms for a week")
        tap("Start")
        waitFor("0 of 7 read")
        // A day's mark toggles: on, then off again.
        rule.onAllNodesWithContentDescription("Mark as read")[1].performClick()
        waitFor("1 of 7 read")
        rule.onAllNodesWithContentDescription("Read")[0].performClick()
        waitFor("0 of 7 read")
        // Day 1 opens in the reader; the day is done only once every verse of Psalm 1 is ticked.
        tap("Psalms 1")
        waitFor("Day 1")
        for (verse in 1..5) scrollTap("Tick verse $verse")
        assertTrue(has("Verse 5 read"))
        scrollTap("Tick verse 6")
        waitGone("Verse 5 read")
        tap("Reading plans")
        waitFor("You're reading")
        assertTrue(has("1 of 7 read", substring = true))
        tap("Psalms for a week")
        scrollTap("Leave plan")
        waitFor("Leave this plan?")
        tap("Leave")
        waitGone("Leave plan")
        scrollTap("Back")
        waitFor("All plans")
        assertFalse(has("You're reading"))
        // A reading with a verse range shows it as a range.
        tap("The love of God")
        waitFor("John 3:1–21")
    }
}
