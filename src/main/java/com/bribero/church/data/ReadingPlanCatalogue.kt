package com.bribero.church.data

import android.content.Context
import kotlinx.serialization.json.Json

/**
 * Reads the bundled `assets/reading_plans.json`. Missing or unreadable
 * plans → empty list, which is not cached so a later call tries again.
 */
object ReadingPlanCatalogue {

    /**
     * Extra fields in the JSON are ignored, so they don't make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Volatile
    private var cached: List<ReadingPlan2>? = null

    fun catalogue(context: Context): List<ReadingPlan2> {
        // Concurrent first calls may each read the file; whichever writes last wins.
        cached?.let { return it }
        // Any failure, such as a missing asset or malformed JSON, ends up as an empty list.
        val plans = runCatching {
            context.assets.open("reading_plans.json").bufferedReader().use { reader ->
                json.decodeFromString<PlanCatalogue>(reader.readText()).plans
            }
        }.getOrElse { emptyList() }
        if (plans.isNotEmpty()) cached = plans
        return plans
    }
}
