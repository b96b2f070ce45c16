package app.glass

import androidx.compose.ui.unit.dp

/** Room around the glass menu inside its popup, so its shadow is not cut off (as PopupComposables.TextPadding). */
val GlassMenuPadding = PopupComposables.TextPadding.dp
