package com.bribero.church.data

import n5.b
import n5.g

/**
 * Логика режима «Посмотреть как»: как отправлять запрос в режиме просмотра
 * и к какой странице относится путь API.
 */
object ViewAsPolicy {
    /** Ключ страницы личных сообщений группы. */
    const val DIRECT: String = "direct"

    /**
     * Решение транспорта для запроса в режиме просмотра: обычный запрос,
     * запрос с заголовком режима или блокировка.
     */
    enum class ViewAsDecision { Plain, WithHeader, Block }

    /**
     * Prefix match, so every subpath of /api/admin/view-as counts as well.
     */
    private fun isViewAsRoute(path: String): Boolean = path.startsWith("/api/admin/view-as")

    /**
     * Без активного режима и для маршрутов самого режима (/api/admin/view-as) —
     * обычный запрос. В режиме просмотра GET и HEAD идут с заголовком,
     * остальные методы блокируются.
     */
    fun decide(method: n5.t_2, path: String, activeScopeKey: String?): ViewAsDecision {
        // With no active scope, or on the mode's own routes, a request is never tagged or blocked.
        if (activeScopeKey == null || isViewAsRoute(path)) return ViewAsDecision.Plain
        return if (method == n5.t_2.b || method == n5.t_2.g) {
            ViewAsDecision.WithHeader
        } else {
            ViewAsDecision.Block
        }
    }

    /**
     * Путь API => ключ страницы, к которой относится запрос; null — для
     * неизвестных маршрутов.
     */
    fun pageKeyForPath(path: String): String? {
        // Empty segments are dropped, so "/api/groups/12/direct-messages" gives ["groups", "12",
        // "direct-messages"], and a path without the "/api/" prefix is matched on its first
        // segment.
        val parts = path.removePrefix("/api/").split("/").filter { it.isNotEmpty() }
        return when (parts.firstOrNull()) {
            "feed" -> "posts"
            "events" -> "events"
            "videos" -> "sermons"
            "psalms" -> "psalms"
            "prayers" -> "prayer"
            "prayer-requests" -> "prayer"
            "posts" -> "posts"
            "announcements" -> "events"
            "youth" -> "youthFeed"
            "serving" -> "serving"
            "forms" -> "forms"
            "sermons" -> "sermons"
            "members" -> "directory"
            // Личные сообщения группы — отдельный ключ; числовой id группы
            // даёт ключ её страницы, иначе общий список групп.
            "groups" -> when {
                // Checked before the numeric id, so a group's message route maps to DIRECT, not to
                // that group's page, whatever the second segment is.
                parts.getOrNull(2) == "direct-messages" -> DIRECT
                else -> parts.getOrNull(1)?.toIntOrNull()?.let { Destinations.group(it) } ?: "groups"
            }
            // План пения относится к странице псалмов.
            "singing-plan" -> "psalms"
            else -> null
        }
    }

    /** Ошибка 403 для запросов, заблокированных в режиме только просмотра. */
    fun readOnlyFailure(): ApiException =
        ApiException(403, localized("Только просмотр", "Look only"), permission = "view_as:read_only")
}
