package com.bribero.church.data

import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/** Picks the Russian or English text by the language the app is set to ([LanguageSettings]). */
object Localizer {
    @JvmStatic
    fun isEnglish(): Boolean = LanguageSettings.isEnglish

    @JvmStatic
    fun localized(ru: String, en: String): String = if (isEnglish()) en else ru

    private fun locale(): Locale = if (isEnglish()) Locale.ENGLISH else Locale.forLanguageTag("ru")

    /** Full month names, January first, in the app's language (nominative in Russian). */
    fun getMonthNames(): List<String> =
        Month.values().map { it.getDisplayName(TextStyle.FULL_STANDALONE, locale()).replaceFirstChar { c -> c.titlecase(locale()) } }

    /** Short month names, January first, in the app's language. */
    val shortMonthNames: List<String>
        get() = Month.values().map { it.getDisplayName(TextStyle.SHORT_STANDALONE, locale()).trimEnd('.') }
}

/** [Localizer.localized] as the data layer calls it. */
fun localized(ru: String, en: String): String = Localizer.localized(ru, en)
