/*
 * Tests the singing plan under the Psalms tab: the upcoming services' entries, related hymns,
 * opening an attached file, publishing an order of service, and an administrator adding, editing,
 * retagging and removing entries. Entries are written straight into the stub's singingPlan store,
 * with ids from its counter and dated on the next Sunday counted from today, so they always lie in
 * the future. Each UI action is then checked against the store by polling with until. File picks
 * are faked by answering the activity's pending start-for-result with a temp file.
 */
package com.bribero.church

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.StoredPlanEntry
import stubs.server.StoredPlanFile
import stubs.server.singingPlan
import java.io.File
import java.nio.file.Files
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** Jobs 115 to 119: the singing plan under the Psalms tab, its files, and the order of service. */
class SingingPlanTest : AppRig() {

    @Test
    fun job115_to_119_seesThePlanOpensAFileSuggestsHymnsPublishesAndEditsIt() {
        // TemporalAdjusters.next gives the Sunday strictly after today, so on a Sunday it lands a
        // week ahead.
        val sunday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).toString()
        val plan = server.singingPlan
        // Each entry takes its id from the plan's counter and is stored under that same id.
        val psalm = StoredPlanEntry(plan.ids.incrementAndGet(), sunday, "congregation", "", "", "Псалом 22", "Psalm 23 The Lord is my shepherd", "opening", "")
        // Files are keyed by their own id, here 9.
        psalm.files[9] = StoredPlanFile(9, "psalm23-chords.txt", "text/plain", "G D Em C".toByteArray())
        plan.entries[psalm.id] = psalm
        val hymn = StoredPlanEntry(plan.ids.incrementAndGet(), sunday, "congregation", "hymn", "christian-1", "Благодать", "Amazing Grace", "closing", "")
        plan.entries[hymn.id] = hymn
        // A past service is not among the next services.
        val past = StoredPlanEntry(plan.ids.incrementAndGet(), LocalDate.now().minusDays(3).toString(), "choir", "", "", "Старый", "Old hymn", "praise", "")
        plan.entries[past.id] = past

        val activity = signIn()
        tap("Psalms")
        waitFor("Amazing Grace")
        assertTrue(has("Psalm 23 The Lord is my shepherd") && !has("Old hymn"))
        // Job 119: hymns on the service's themes ("Lord"), less the one already in the plan.
        waitFor("Related hymns")
        // A hymn on the theme is suggested, while the one already in the plan is left out.
        assertTrue(has("Holy, Holy, Holy", substring = true) && !has("1. Amazing Grace"))
        // The file is fetched and handed to a viewer.
        tap("psalm23-chords.txt")
        var opened: Intent? = null
        // Started activities are drained until a VIEW intent appears; the ?: keeps the first one
        // found across polls.
        until { opened = opened ?: shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; opened != null }
        assertEquals("text/plain", opened!!.type)
        // The order of service shows once an administrator publishes the date.
        assertFalse(has("Order of service ·", substring = true))
        tap("Order of service published")
        // Publishing adds the date to the stub's published set, and the second tap removes it
        // again.
        until { sunday in plan.published }
        waitFor("Order of service · Sunday")
        tap("Order of service · Sunday")
        waitFor("Close")
        tap("Order of service published")
        until { sunday !in plan.published }
        waitGone("Order of service · Sunday")
        // Job 117: an administrator adds a psalm with a file to a new date, edits an entry's note and files, and removes one.
        val next = LocalDate.parse(sunday).plusWeeks(1).toString()
        // The new entry goes one week after the first Sunday, so it lands on a second date.
        field(0).performTextInput("Psalm 100")
        field(1).performTextInput(next)
        tap("choir")
        tap("Attach a file")
        pick(activity, "lyrics.txt")
        tap("Add a psalm to the plan")
        // The stored entry must carry the typed title, the new date, the choir plan type, the
        // worship tag and the attached file; worship is never tapped here.
        until { plan.entries.values.any { it.russianTitle == "Psalm 100" && it.scheduledFor == next && it.planType == "choir" && it.tag == "worship" && it.files.values.any { f -> f.name == "lyrics.txt" } } }
        waitFor("Sunday · $next")
        tap("Edit")
        // Clicking the field first brings up its hint, which is awaited before the note is typed.
        field(0).performClick()
        waitFor("Key, who leads, which verses…")
        field(0).performTextInput("Sing it slowly")
        tap("Delete psalm23-chords.txt")
        tap("Add a file")
        pick(activity, "chords-2.txt")
        waitFor("+ chords-2.txt")
        tap("Save")
        // The deleted file must be gone, leaving the newly added one as the only file.
        until { psalm.notes == "Sing it slowly" && psalm.files.values.map { it.name } == listOf("chords-2.txt") }
        waitFor("Sing it slowly")
        // Its slot changes; its note stays.
        tap("Change tag")
        tap("praise")
        until { psalm.tag == "praise" && psalm.notes == "Sing it slowly" }
        tap("Remove from the plan")
        waitFor("Remove from the plan?")
        // Confirms the entry is still stored before Remove is tapped, so the wait that follows
        // proves the removal.
        check(plan.entries.containsKey(psalm.id))
        tap("Remove")
        until { !plan.entries.containsKey(psalm.id) }
        waitGone("Psalm 23 The Lord is my shepherd")
    }

    @Test
    fun job117_aFileOver15MbIsNotAttached() {
        val sunday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).toString()
        val plan = server.singingPlan
        val psalm = StoredPlanEntry(plan.ids.incrementAndGet(), sunday, "congregation", "", "", "Псалом 22", "Psalm 23 The Lord is my shepherd", "opening", "")
        plan.entries[psalm.id] = psalm
        val activity = signIn()
        tap("Psalms")
        waitFor("Psalm 23 The Lord is my shepherd")
        tap("Edit")
        tap("Add a file")
        // One byte over 15 MB (15 × 1024 × 1024 + 1 = 15,728,641 bytes) must be refused with the
        // notice, and no pending-file row may appear.
        pick(activity, "recording.wav", ByteArray(15 * 1024 * 1024 + 1))
        waitFor("A file larger than 15 MB will not be attached.")
        assertFalse(has("+ recording.wav"))
    }

    /** The system's file picker hands back a file named [name]. */
    private fun pick(activity: MainActivity, name: String, bytes: ByteArray = "words of $name".toByteArray()) = rule.runOnUiThread {
        // Writes the bytes into a fresh temp directory, so the picked file has exactly the name
        // [name].
        val file = File(Files.createTempDirectory("pick").toFile(), name).apply { writeBytes(bytes) }
        val shadow = shadowOf(activity)
        // Answers the intent the activity last started for a result with RESULT_OK and the file's
        // URI, as the system picker would.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}
