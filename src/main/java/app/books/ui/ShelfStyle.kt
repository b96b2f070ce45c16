package app.books.ui

import androidx.compose.ui.graphics.Color

/** The cover of a book card on the Psalms shelf: the two ends of its gradient. */
enum class ShelfStyle(val startColor: Color, val endColor: Color) {
    Evergreen(Color(0xFF2F6B4F), Color(0xFF1D4735)),
    Brick(Color(0xFFA4483A), Color(0xFF73302A)),
    Navy(Color(0xFF2C4A7A), Color(0xFF1B2F52)),
    Limestone(Color(0xFF9C8E74), Color(0xFF6E6350)),
}
