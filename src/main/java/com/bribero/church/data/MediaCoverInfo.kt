package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * Version number of the admin-pinned media cover; clients compare it
 * with their cached value to decide whether to refresh.
 */
@Serializable
data class MediaCoverInfo(
    val version: Int = 0
)
