package app.compose.theme

/** The app's colours read through [LocalAppColors]; tint is a packed Color (its `value` as Long). */
class ThemeColors(@JvmField val tint: Long)
