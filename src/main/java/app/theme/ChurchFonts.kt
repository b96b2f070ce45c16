package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The families the screens name: display for titles set large (the platform serif). */
object ChurchFonts {
    val display: FontFamily = FontFamily.Serif
}
