/*
 * Serializable request body that carries a user id under the JSON key user_id.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApproveBody(@SerialName("user_id") val userId: Int)
