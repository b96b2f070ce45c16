/*
 * Holds four serializable Boolean flags, three under snake_case keys; each flag defaults to false
 * when absent, except signInCode, which defaults to true.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewerRights(
    val remove: Boolean = false,
    @SerialName("head_admin") val headAdmin: Boolean = false,
    @SerialName("sign_in_code") val signInCode: Boolean = true,
    @SerialName("view_as") val viewAs: Boolean = false,
) {
    companion object
}
