/*
 * Every field has a default, so JSON missing name, user_id or date still decodes.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyDashboardBirthday(
    val name: String = "",
    @SerialName("user_id") val userId: Int = 0,
    val date: String = "",
)
