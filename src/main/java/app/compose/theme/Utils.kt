package app.compose.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The app's colours; unless a theme provides them, icons are tinted with the content colour in effect. */
@JvmField
val LocalAppColors = compositionLocalWithComputedDefaultOf { ThemeColors(LocalContentColor.currentValue.value.toLong()) }
