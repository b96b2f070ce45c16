package com.bribero.church.data

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.LocalDate
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * On-device progress for the reading plans: which days are completed, when a day was last
 * completed, and the per-verse ticks for verse-level reading. Persisted in the [FILE] prefs
 * file under [KEY] as one JSON string.
 */
object ReadingPlanStore {
    private const val FILE = "fmc-bible"
    private const val KEY = "bible.readingPlans"

    /**
     * Ignoring unknown keys lets stored JSON that has extra fields still decode, instead of the
     * whole map being reset.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Loaded from disk by [load]; backed by snapshot state so readers see updates on toggle. */
    var progress: Map<String, PlanProgress> by mutableStateOf(emptyMap())
        private set

    private var context: Context? = null

    /** Loads the saved progress once; later calls are ignored. */
    fun load(context: Context) {
        if (this.context != null) return
        // Only the application context is kept, so this object never holds on to an Activity.
        this.context = context.applicationContext
        val prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        val raw = prefs.getString(KEY, null)
        progress = if (raw == null) emptyMap() else decode(raw)
    }

    private fun save(new: Map<String, PlanProgress>) {
        progress = new
        // Before load runs, changes update the in-memory state only and are never written to disk.
        val ctx = context ?: return
        val prefs = ctx.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        prefs.edit()?.putString(KEY, encode(new))?.apply()
    }

    /** Serializes the progress map to its JSON form. */
    private fun encode(map: Map<String, PlanProgress>): String =
        json.encodeToString(MapSerializer(kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<PlanProgress>()), map)

    /** Parses stored progress; unreadable data yields an empty map. */
    private fun decode(raw: String): Map<String, PlanProgress> {
        // Any parse failure gives an empty map, and the next save then overwrites whatever was
        // stored.
        return runCatching {
            json.decodeFromString<Map<String, PlanProgress>>(raw)
        }.getOrDefault(emptyMap())
    }

    fun isEnrolled(plan: ReadingPlan): Boolean = progress.containsKey(plan.id)

    /** Plans that have been started but are not yet finished. */
    fun active(plans: List<ReadingPlan>): List<ReadingPlan> =
        plans.filter { isEnrolled(it) && !isFinished(it) }

    fun completedCount(plan: ReadingPlan): Int = progress[plan.id]?.completed?.size ?: 0

    /** Auto-advancing "current day": first uncompleted 0-based index, capped at last day when finished. */
    fun currentDay(plan: ReadingPlan): Int {
        val done = progress[plan.id]?.completed ?: emptySet()
        var i = 0
        // Example: dayCount 5 with {0,1,3} done returns 2. With all five done it returns 4. A
        // zero-day plan returns 0.
        while (i < plan.dayCount && i in done) i++
        return if (i >= plan.dayCount) (plan.dayCount - 1).coerceAtLeast(0) else i
    }

    fun doneForToday(plan: ReadingPlan): Boolean {
        val p = progress[plan.id] ?: return false
        val last = p.lastCompletedDay ?: return false
        // True only if the last day was completed today, is still marked done, and the current day
        // has moved just past it. Example: finishing day 2 today after 0 and 1 moves the current
        // day to 3.
        return p.lastCompletedOn == today() && (p.completed ?: emptySet()).contains(last) && (currentDay(plan) == last + 1 || isFinished(plan))
    }

    /**
     * A plan with no days never counts as finished.
     */
    fun isFinished(plan: ReadingPlan): Boolean =
        plan.dayCount > 0 && completedCount(plan) >= plan.dayCount

    fun isDone(plan: ReadingPlan, day: Int): Boolean = progress[plan.id]?.completed?.contains(day) ?: false

    fun start(plan: ReadingPlan) {
        if (!isEnrolled(plan)) save(progress + (plan.id to PlanProgress(startedOn = today())))
    }

    fun leave(plan: ReadingPlan) {
        save(progress - plan.id)
    }

    fun toggle(plan: ReadingPlan, day: Int) {
        // Toggling a day on a plan that has not been started enrols it.
        val p = progress[plan.id] ?: PlanProgress(startedOn = today())
        val done = p.completed ?: emptySet()
        val updated = if (done.contains(day)) {
            // Unticking keeps lastCompletedDay; doneForToday catches this by checking that the day
            // is still in completed.
            p.copy(completed = done - day)
        } else {
            p.copy(completed = done + day, lastCompletedDay = day, lastCompletedOn = today())
        }
        save(progress + (plan.id to updated))
    }

    // Verse-level progress ---------------------------------------------------------

    fun verseKey(day: Int, reading: PlanReading): String = "$day|${reading.book}|${reading.chapter}"

    fun tickedVerses(plan: ReadingPlan, key: String): Set<Int> = progress[plan.id]?.ticked?.get(key) ?: emptySet()

    /** Toggles a verse tick and recomputes the day's completed state (every chapter fully read). */
    fun toggleVerse(plan: ReadingPlan, day: Int, key: String, verse: Int, required: Int) {
        val p = progress[plan.id] ?: PlanProgress(startedOn = today())
        val ticked = (p.ticked ?: emptyMap()).toMutableMap()
        val set = ticked[key] ?: emptySet()
        ticked[key] = if (set.contains(verse)) set - verse else set + verse
        // The latest required count for this key replaces any earlier one.
        val req = (p.required ?: emptyMap()).toMutableMap().apply { this[key] = required }

        val dayChapters = plan.days.getOrElse(day) { emptyList() }
        // A chapter counts as read only once its known verse count has been ticked.
        val allRead = dayChapters.isNotEmpty() && dayChapters.all { r ->
            val k = verseKey(day, r)
            // A chapter with no recorded verse count never counts as read.
            val need = req[k] ?: 0
            need > 0 && (ticked[k]?.size ?: 0) >= need
        }
        var updated = p.copy(ticked = ticked, required = req)
        val done = updated.completed ?: emptySet()
        updated = when {
            allRead && !done.contains(day) -> updated.copy(completed = done + day, lastCompletedDay = day, lastCompletedOn = today())
            // Unticking any verse clears the day, even a day that was marked done through toggle.
            !allRead -> updated.copy(completed = done - day)
            else -> updated
        }
        save(progress + (plan.id to updated))
    }

    /** Today's local date in ISO-8601 form (yyyy-MM-dd). */
    private fun today(): String = LocalDate.now().toString()
}
