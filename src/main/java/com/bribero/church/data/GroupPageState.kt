/*
 * Serializable state with a muted flag and an optional pinned message; by default it is unmuted
 * and nothing is pinned.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class GroupPageState(
    val muted: Boolean = false,
    val pinned: GroupPinnedMessage? = null,
)
