/*
 * Serializable dashboard of counts, an optional next event and birthdays; absent keys decode to
 * zero, null or empty.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyDashboard(
    val groups: Int = 0,
    @SerialName("photos_shared") val photosShared: Int = 0,
    @SerialName("next_event") val nextEvent: MyDashboardEvent? = null,
    val birthdays: List<MyDashboardBirthday> = emptyList(),
)
