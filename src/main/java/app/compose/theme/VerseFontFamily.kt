package app.compose.theme

import androidx.compose.ui.text.font.FontFamily

/** The family Bible verse text is set in (the platform serif, as the screens' display family). */
val VerseFontFamily: FontFamily = FontFamily.Serif
