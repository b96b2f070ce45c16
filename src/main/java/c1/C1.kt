package c1

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

/** Obfuscated compose-ui names of package c1 (androidx.compose.ui.text.intl). */

typealias a_2 = Locale
typealias b_2 = LocaleList

/** Locale.platformLocale. */
val Locale.a: java.util.Locale get() = platformLocale

/** LocaleList.localeList. */
val LocaleList.e: List<Locale> get() = localeList
