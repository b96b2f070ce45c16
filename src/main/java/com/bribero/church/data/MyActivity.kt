package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Aktivitat jis pats. */
@Serializable
data class MyActivity(
    val dashboard: MyDashboard? = null,
    val summary: MyActivitySummary? = null,
    val posts: List<MyActivityPost> = emptyList(),
    val comments: List<MyActivityComment> = emptyList(),
    val prayers: List<MyActivityPrayer> = emptyList()
)
