package com.bribero.church.data

import kotlinx.serialization.Serializable

// ---------- Reading Plan Progress ----------

/**
 * Progress through one reading plan.
 */
@Serializable
data class PlanProgress(
    val startedOn: String,
    val completed: Set<Int> = emptySet(),
    val ticked: Map<String, Set<Int>> = emptyMap(),
    val required: Map<String, Int> = emptyMap(),
    val lastCompletedDay: Int? = null,
    val lastCompletedOn: String? = null,
)
