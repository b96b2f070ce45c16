/*
 * Holds one integer user id, serialized under the key user_id.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewAsUserBody(
    @SerialName("user_id") val userId: Int,
)
