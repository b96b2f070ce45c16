package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class WidgetScripture(
    val reference: String = "",
    val text:      String = "",
    val book:      String = "",
    val chapter:   Int    = 0,
    val verse:     Int    = 0
) {
    /** Deep-link URI that opens this exact verse inside the app. */
    val link: String get() = if (book.isBlank() || chapter < 1 || verse < 1)
        "fmc://bible"
    else "fmc://verse/$book/$chapter/$verse"
}
