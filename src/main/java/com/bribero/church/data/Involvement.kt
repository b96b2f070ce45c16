/*
 * Maps stored involvement keys to an enum whose titles come from localized; lookups by key fall
 * back to None.
 */
package com.bribero.church.data

/** Involvement level, stored by its string key. */
enum class Involvement(val key: String) {
    None("none"),
    Sees("sees"),
    TakesPart("takes_part"),
    Manages("manages");

    val title: String
        get() = when (this) {
            None -> localized("Нет", "Not there")
            Sees -> localized("Видит", "Sees")
            TakesPart -> localized("Участвует", "Takes part")
            Manages -> localized("Управляет", "Manages")
        }

    companion object {
        /**
         * Any unrecognised key, such as "owner", yields None instead of throwing.
         */
        fun of(s: String): Involvement = entries.firstOrNull { it.key == s } ?: None
    }
}
