package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * One stanza of a hymn:
 *   kind = "verse" | "alt" | "refrain" | "refrain-alt"
 *   n    = stanza number, or null
 *   lines = the stanza's lines
 */
@Serializable
data class HymnStanza(
    val n: Int? = null,
    val kind: String = "verse",
    val lines: List<String> = emptyList(),
) {
    /**
     * Exact match only, so a "refrain-alt" stanza is not counted here; check isRefrainVariant
     * separately.
     */
    val isRefrain: Boolean get() = kind == "refrain"
    val isRefrainVariant: Boolean get() = kind == "refrain-alt"
    val isAlternate: Boolean get() = kind == "alt"
}
