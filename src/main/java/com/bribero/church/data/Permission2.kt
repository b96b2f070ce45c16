/*
 * Enumerates the permission kinds, each with a fixed key. The Russian or English title and
 * explanation are picked through Localizer when they are read, and a key can be mapped back to its
 * entry.
 */
package com.bribero.church.data

/**
 * A permission with its lookup key and the localized title and explanation
 * shown for it.
 */
enum class Permission2(val key: String) {
    See("see"),
    Post("post"),
    Comment("comment"),
    Manage("manage"),
    Notify("notify");

    /**
     * This is a computed getter, not a stored value, so each read reflects whatever language
     * Localizer reports at that moment.
     */
    val title: String
        get() = when (this) {
            See -> Localizer.localized("Видеть", "See")
            Post -> Localizer.localized("Публиковать", "Post")
            Comment -> Localizer.localized("Отвечать", "Comment")
            Manage -> Localizer.localized("Управлять", "Manage")
            Notify -> Localizer.localized("Уведомления", "Notify")
        }

    /**
     * Like the title, the explanation is rebuilt on each access.
     */
    val explanation: String
        get() = when (this) {
            See -> Localizer.localized(
                "Страница видна, содержимое открывается",
                "The page shows and opens",
            )
            Post -> Localizer.localized(
                "Посты, просьбы, события, опросы, формы",
                "Posts, prayers, events, polls, forms",
            )
            Comment -> Localizer.localized(
                "Комментарии, реакции, ответы, голоса",
                "Comments, reactions, RSVPs, votes",
            )
            Manage -> Localizer.localized(
                "Править и удалять чужое, настройки",
                "Edit or delete anyone's, settings",
            )
            Notify -> Localizer.localized(
                "Кто получает уведомление о новом",
                "Who is notified of something new",
            )
        }

    companion object {
        /**
         * Matching is exact, so of("post") gives Post, while "Post" or an unknown key gives null.
         */
        fun of(key: String): Permission2? = entries.firstOrNull { it.key == key }
    }
}
