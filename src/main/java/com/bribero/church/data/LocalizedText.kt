package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * Defaults let either language be absent from the data; text then falls back to the other.
 */
@Serializable
data class LocalizedText(val en: String = "", val ru: String = "") {
    // Локализованный вариант; если он пуст — en, иначе ru.
    val text: String get() = Localizer.localized(ru, en).ifEmpty { en.ifEmpty { ru } }
}
