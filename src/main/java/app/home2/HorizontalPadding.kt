package app.home2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The side margin of the media cards (the same as the sections' [sectionSpacing]). */
val HorizontalPadding: Dp = 16.dp
