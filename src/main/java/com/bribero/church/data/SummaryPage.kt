/*
 * A serializable page entry where only key is required and the other fields default when absent.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class SummaryPage(
    val key: String,
    val name: LocalizedText = LocalizedText(),
    val why: LocalizedText? = null,
    val choice: String? = null,
)
