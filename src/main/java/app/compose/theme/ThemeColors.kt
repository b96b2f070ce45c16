package app.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours read through [LocalAppColors], packed Colors (their `value` as Long): tint, and error
 * (material3's baseline error red unless given).
 */
class ThemeColors(@JvmField val tint: Long, @JvmField val error: Long = Color(0xFFB3261E).value.toLong())
