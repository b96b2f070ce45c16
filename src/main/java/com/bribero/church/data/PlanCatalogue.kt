/*
 * Serializable list of reading plans; a payload without plans decodes as empty.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class PlanCatalogue(val plans: List<ReadingPlan> = emptyList())
