/*
 * Holds one help answer; every field but the answer has a default, so callers may omit the tab,
 * highlight and suggestions.
 */
package com.bribero.church.data

data class HelpReply(
    val answer: String,
    val tab: String? = null,
    val actionLabel: String = "",
    val highlight: String? = null,
    val highlightLabel: String = "",
    val suggestions: List<String> = emptyList(),
)
