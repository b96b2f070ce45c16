/*
 * Carries a single reason string as a kotlinx-serialization request or response body.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class ReportBody(val reason: String)
