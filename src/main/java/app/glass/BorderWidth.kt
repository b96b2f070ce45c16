package app.glass

import androidx.compose.ui.unit.dp

/** The glass pill's edge: the 1dp stroke every glass surface draws (see drawGlassStroke). */
val BorderWidth = 1.dp
