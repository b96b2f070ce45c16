/*
 * Serializable prayer submission with a required body and a required is_anonymous flag.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrayerCreate(
    val body: String,
    @SerialName("is_anonymous") val isAnonymous: Boolean,
)
