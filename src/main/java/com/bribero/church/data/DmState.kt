package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Whether a direct message can be sent. Closed-for-youth is the state being
//  open=false with reason="youth_safety".

@Serializable
data class DmState(
    val open: Boolean = true,
    val reason: String? = null,
    @SerialName("group_id") val groupId: Int? = null,
) {
    /**
     * Needs both conditions: a closed state with any other reason is not youth-closed.
     */
    val closedForYouth get() = !open && reason == YOUTH_SAFETY

    companion object {
        const val YOUTH_SAFETY = "youth_safety"
        // Parses a header value of "open" or "closed:<reason>"; anything else gives null.
        fun fromHeader(h: String?): DmState? = when {
            // Exact, case-sensitive match; a null header falls through to null.
            h == "open" -> DmState()
            // The reason is everything after the prefix, so "closed:youth_safety" equals
            // CLOSED_FOR_YOUTH.
            h?.startsWith("closed:") == true -> DmState(open = false, reason = h.removePrefix("closed:"))
            else -> null
        }
        val CLOSED_FOR_YOUTH = DmState(open = false, reason = YOUTH_SAFETY)
    }
}
