package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * Per-page badge counters for one group. Every counter defaults to zero, so a
 * payload that leaves any of them out still decodes.
 */
@Serializable
data class GroupPageBadges(
    val events: Int = 0,
    val forms: Int = 0,
    val media: Int = 0,
    val polls: Int = 0,
    val prayers: Int = 0,
)
