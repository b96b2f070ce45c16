/*
 * Maps each scope visibility to a string key and to localized labels: a title, an explanation of
 * who sees, posts and comments, and a label for what the chosen members do. Lookup by key goes
 * through `of`, which scans the entries and returns null for unknown keys, and `title(key)` builds
 * on it.
 */
package com.bribero.church.data

// Visibility of a scope; `key` is its string form. Keys without an entry are
// titled "Custom".
enum class Visibility(val key: String) {
    Open("open"),
    Announce("announce"),
    Members("members"),
    Private("private");

    val title: String
        get() = when (this) {
            Open -> localized("Открытая", "Open")
            Announce -> localized("Объявления", "Announce")
            Members -> localized("Только участники", "Members only")
            Private -> localized("Закрытая", "Private")
        }

    val explanation: String
        get() = when (this) {
            Open -> localized("Видят, пишут и отвечают все.", "Everyone sees, posts and comments.")
            Announce -> localized("Видят и отвечают все, публикуют выбранные.", "Everyone sees and comments; the chosen post.")
            Members -> localized("Видят, пишут и отвечают только выбранные.", "Only the chosen see, post and comment.")
            Private -> localized("Видят и отвечают выбранные, публикуют управляющие.", "The chosen see and comment; only managers post.")
        }

    /** Label for what the chosen members do; null for Open. */
    val chooses: String?
        get() = when (this) {
            Open -> null
            Announce -> localized("Кто публикует", "Who posts")
            // Members and Private share one label because in both the chosen members decide who
            // sees the scope.
            Members, Private -> localized("Кто видит", "Who sees")
        }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Open" or " open" gives null.
         */
        fun of(key: String): Visibility? = entries.firstOrNull { it.key == key }

        fun title(key: String): String = of(key)?.title ?: localized("Особая", "Custom")
    }
}
