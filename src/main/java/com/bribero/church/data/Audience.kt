package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Audience targeting: everyone, or the chosen roles, users and groups. */
@Serializable
data class Audience(
    val everyone: Boolean = false,
    val roles: List<RoleRef> = emptyList(),
    val users: List<PersonRef> = emptyList(),
    val groups: List<GroupRef> = emptyList(),
) {
    /** AudienceInput with the ids of the chosen roles, users and groups. */
    val input: AudienceInput get() = AudienceInput(everyone, roles.map { it.id }, users.map { it.id }, groups.map { it.id })

    /** "Everyone" wins over everything; otherwise role, group and user names joined by commas, or "Nobody" when empty. */
    val summary: String
        get() {
            if (everyone) return Localizer.localized("Все", "Everyone")
            // Names are listed roles first, then groups, then users, which differs from the field
            // order.
            val names = roles.map { it.name } + groups.map { it.displayName } + users.map { it.displayName }
            return if (names.isEmpty()) Localizer.localized("Никто", "Nobody") else names.joinToString(", ")
        }

    /**
     * True exactly when summary returns "Nobody". Everyone alone makes this false, even with all
     * lists empty.
     */
    val isNobody: Boolean get() = !everyone && roles.isEmpty() && users.isEmpty() && groups.isEmpty()

    /**
     * Empty companion lets extension functions be called on Audience itself.
     */
    companion object;
}
