/*
 * Serializable request body holding the text of a new group prayer.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class GroupPrayerCreate(val text: String)
