package app.widget

import androidx.compose.ui.graphics.Color
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** The widgets' text colours: small accent labels, primary text, secondary text. */
val recent: ColorProvider = ColorProvider(Color(0xFF3A6EA5))
val media: ColorProvider = ColorProvider(Color(0xFF1C1B1F))
val longTerm: ColorProvider = ColorProvider(Color(0xFF5F5E66))

/** The row and header styles the widget rows use, joined to AppUtils' styles. */
internal val titleTextStyle: TextStyle get() = AppUtils.mediumCache
internal val secondaryTextStyle: TextStyle get() = AppUtils.longTermCache
internal val headerTextStyle: TextStyle get() = AppUtils.recentCache

/** A server timestamp as epoch millis (AppUtils.parseTimestamp); null when it does not parse. */
internal fun String.toMillis(): Long? = with(AppUtils) { parseTimestamp() }

internal fun formatTime(epochMs: Long): String = AppUtils.formatTime(epochMs)

internal fun localizedLabel(ru: String, en: String): String = AppUtils.pickLocalized(ru, en)
