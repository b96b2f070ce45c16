package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class PeopleRoles(
    val people: List<PersonRoles> = emptyList(),
    val roles: List<RoleName> = emptyList(),
) {
    // Built lazily, once per instance.
    private val byPerson: Map<Int, PersonRoles> by lazy {
        people.associateBy { it.id }
    }

    // Display names of person's roles plus protected flag. Null if unknown.
    fun line(personId: Int): String? {
        val mine = byPerson[personId] ?: return null
        // Names follow the order of roles, not of roleIds; ids with no matching role are dropped.
        val names = roles.filter { it.id in mine.roleIds }.map { it.name.text }
        val parts = names + listOfNotNull(if (mine.youthProtected) UiStrings.protectedWord() else null)
        // A known person with nothing to show gets a placeholder, never an empty string.
        return parts.ifEmpty { listOf(Localizer.localized("Без ролей", "No roles")) }.joinToString(" · ")
    }
}
