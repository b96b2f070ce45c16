package app.ui3

import androidx.compose.ui.graphics.Color

/** The shadow under glass and cards: the church theme's deep navy (ChurchTheme.kt's CardShadowColor). */
val ShadowColor: Color = Color(4278591790L)
