package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row of GET /api/groups/{groupId}/birthdays: a member and their birthday as "MMDD" (empty when
 * not shared). Missing keys decode to defaults instead of failing.
 */
@Serializable
data class GroupBirthday(
    @SerialName("user_id") val userId: Int = 0,
    val birthday: String = "",
)
