package app.editor

import androidx.compose.runtime.ProduceStateScope
import com.bribero.church.data.ReadingPlan

/**
 * The shrunk code's name for the reading plans' produceState scope (app.adapters.loadContext
 * writes the loaded catalogue to its value, as app/plans/rememberReadingPlans.kt does): a join to
 * compose runtime's ProduceStateScope.
 */
typealias EditorState = ProduceStateScope<List<ReadingPlan>>
