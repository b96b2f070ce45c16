package com.bribero.church.data

/**
 * A book of the Bible, with its English and Russian names.
 */
data class ScriptureBook(
    val key: String,
    val english: String,
    val russian: String,
    val order: Int,
) {
    /**
     * A getter, not a stored value, so Localizer chooses between the two names on every read.
     */
    val name: String get() = Localizer.localized(russian, english)
}
