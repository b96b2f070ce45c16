/*
 * Answers per-page permission questions for one user. It uses the page rules in pages when they
 * exist and falls back to the legacy flags otherwise. lookOnly blocks every capability except See
 * and switches off all account-wide flags except canSeePeople. shows and homeDoorKeys read
 * placements only from pages the user can see.
 */
package com.bribero.church.data

data class PageAccessRules(
    val pages: MyPages? = null,
    val legacyAdmin: Boolean = false,
    val legacyUserId: Int = 0,
    val legacyYouth: Boolean = false,
    val legacyYouthLeader: Boolean = false,
    val lookOnly: Boolean = false,
) {
    /** Access for accounts that have no page rules yet. */
    private fun legacyCan(key: String, capability: Permission) =
        when (key) {
            "youthFeed" -> when (capability) {
                Permission.See, Permission.Post, Permission.Comment -> legacyYouth
                Permission.Manage -> legacyYouthLeader
                Permission.Notify -> false
            }
            "youthLife" -> {
                // youthLife opens only when the youth flag is set and legacyUserId equals
                // OWNER_ID, and Manage also needs the leader flag.
                val open = legacyYouth && legacyUserId == OWNER_ID
                when (capability) {
                    Permission.See, Permission.Post, Permission.Comment -> open
                    Permission.Manage -> open && legacyYouthLeader
                    Permission.Notify -> false
                }
            }
            "help", "home", "liveActivity", "members" -> legacyAdmin && capability != Permission.Notify
            else -> when (capability) {
                Permission.See, Permission.Comment -> true
                Permission.Post ->
                    key == "posts" || key == "prayer" || Destinations.groupId(key) != null || legacyAdmin
                Permission.Manage -> legacyAdmin
                Permission.Notify -> false
            }
        }

    /**
     * Removes youth doors that the legacy flags keep closed, and passes every other key through in
     * input order.
     */
    private fun legacyDoors(own: List<String>) = own.filter {
        if (it == "youthFeed") {
            legacyYouth
        } else {
            it != "youthLife" || (legacyYouth && legacyUserId == OWNER_ID)
        }
    }

    fun can(key: String, cap: Permission): Boolean {
        // This check runs before both paths, so legacy accounts are limited in the same way.
        if (lookOnly && cap != Permission.See) return false
        val p = pages ?: return legacyCan(key, cap)
        // With page rules, a key that has no page gives false.
        return p.pages.firstOrNull { it.key == key }?.can?.get(cap) == true
    }

    val canAddPeople get() = !lookOnly && pages?.canAddPeople == true
    val canCreateRoles get() = !lookOnly && pages?.canCreateRoles == true
    val canManageChurch get() = !lookOnly && (pages?.canManageChurch ?: legacyAdmin)
    /**
     * Under legacy flags this stays false even for admins.
     */
    val canSeePeople get() = pages != null && (isAdmin || isMaster)
    val canViewAs get() = !lookOnly && pages?.canViewAs == true
    val isAdmin get() = !lookOnly && (pages?.isAdmin ?: legacyAdmin)
    val isMaster get() = !lookOnly && (pages?.isMaster == true)
    /**
     * Returns null without page rules. Otherwise it checks the first page that holds the
     * placement, and returns false when no page holds it.
     */
    fun shows(placement: String): Boolean? {
        val p = pages ?: return null
        return p.pages
            .firstOrNull { p2 -> p2.placements.any { it.key == placement } }
            ?.let { p2 -> p2.can.see && !p2.hidden && p2.placements.firstOrNull { it.key == placement }?.hidden != true }
            ?: false
    }

    /**
     * Keys from [standard] that are visible home doors, ordered by position, then by their order in [standard].
     */
    fun homeDoorKeys(standard: List<String>): List<String> {
        // index breaks ties in position. For example, with standard [a, b], positions 2 and 1 give
        // [b, a], while equal positions give [a, b].
        data class Found(
            val key: String,
            val position: Int,
            val index: Int,
        )

        return pages
            ?.pages
            ?.flatMap { page ->
                if (!page.can.see || page.hidden) {
                    emptyList()
                } else {
                    page.placements
                        .filter { it.isHomeDoor && it.live && !it.hidden }
                        .mapNotNull { placement ->
                            standard.indexOf(placement.key).takeIf { it >= 0 }?.let { index ->
                                Found(
                                    key = placement.key,
                                    position = placement.position,
                                    index = index,
                                )
                            }
                        }
                }
            }
            ?.sortedWith(compareBy(Found::position, Found::index))
            ?.map { it.key }
            ?: legacyDoors(standard)
    }

    /**
     * True for a user who manages the church through page rules without being an admin or master.
     */
    val isPlainManager get() = pages != null && canManageChurch && !isAdmin && !isMaster

    companion object {
        const val OWNER_ID = 1
    }
}
