/*
 * Serializable request body carrying only the reason text for a direct report.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class DirectReportCreate(val reason: String)
