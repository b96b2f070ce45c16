/*
 * Serializable result of adding a person: the user record, whether they already existed and how
 * they were matched, plus optional invite details.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class AddPersonResult(
    val user: PersonOut,
    val existing: Boolean = false,
    @SerialName("matched_by") val matchedBy: String? = null,
    val invite: MemberInvite? = null,
    @SerialName("can_reinvite") val canReinvite: Boolean? = null,
)
