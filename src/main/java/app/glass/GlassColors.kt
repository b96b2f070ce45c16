package app.glass

import androidx.compose.ui.graphics.Color

/**
 * The resolved colours of one glass surface (see glassColors in GlassMenuKt.kt): its fill, the
 * accent-tinted fill, the light sheen, the edge highlight, the lower sheen, the shadow, the deeper
 * shadow and the backdrop colour the blur starts from.
 */
class GlassColors(
    val tint: Color,
    val tintedFill: Color,
    val sheen: Color,
    val highlight: Color,
    val lowerSheen: Color,
    val shadow: Color,
    val deepShadow: Color,
    val hazeBackground: Color,
)
