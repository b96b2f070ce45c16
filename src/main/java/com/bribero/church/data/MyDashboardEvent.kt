/*
 * Decodes a dashboard event from snake_case JSON keys; absent text fields become empty strings and
 * an absent group_id becomes 0.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyDashboardEvent(
    val id: Int,
    val title: String = "",
    val location: String = "",
    @SerialName("starts_at")
    @Serializable(with = DateStringSerializer::class)
    val startsAt: String,
    @SerialName("group_id")
    val groupId: Int = 0,
    @SerialName("group_name")
    val groupName: String = "",
    @SerialName("my_response")
    val myResponse: String = "",
)
