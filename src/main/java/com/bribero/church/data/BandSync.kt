/*
 * Holds the counts a sync reports, decoded from snake_case JSON keys.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each count defaults to zero, so JSON missing a key still decodes.
 */
@Serializable
data class BandSync(
    @SerialName("imported_posts") val importedPosts: Int = 0,
    @SerialName("updated_posts") val updatedPosts: Int = 0,
    @SerialName("imported_comments") val importedComments: Int = 0,
    @SerialName("imported_photos") val importedPhotos: Int = 0,
)
