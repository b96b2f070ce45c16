package app.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the app draws its dark theme; false unless a theme provides it. */
val LocalDarkTheme = staticCompositionLocalOf { false }
