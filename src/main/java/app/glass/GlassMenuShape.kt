package app.glass

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The glass menu's outline: the same rounding as the app's popups ([PopupComposables.CornerShape]). */
val GlassMenuShape = RoundedCornerShape(24.dp)
