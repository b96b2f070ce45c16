package app.pages

import com.bribero.church.data.DryRun

/** The answer of a preset's dry run (who would lose, keep or gain the page). */
typealias ByName = DryRun
