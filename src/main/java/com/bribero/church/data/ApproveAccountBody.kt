package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request body for approving a pending account. */
@Serializable
data class ApproveAccountBody(
    @SerialName("user_id") val userId: Int? = null,
)
