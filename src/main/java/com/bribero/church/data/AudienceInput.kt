/*
 * Serializable audience selection: an everyone flag plus lists of role, user and group ids.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class AudienceInput(
    val everyone: Boolean,
    val roles: List<Int>,
    val users: List<Int>,
    val groups: List<Int>,
) {
    companion object {
        /**
         * Shared audience that matches no one: everyone is false and all three id lists are empty.
         */
        val NOBODY = AudienceInput(
            everyone = false, roles = emptyList(), users = emptyList(), groups = emptyList(),
        )
    }
}
