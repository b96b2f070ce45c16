/*
 * Serializable request body with one reason string, encoded under the key reason.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class GroupReportCreate(val reason: String)
