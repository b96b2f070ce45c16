package app.wall

import androidx.compose.runtime.Composable
import app.ui8.YouthWallEyebrow

/** The youth wall's heading: its caption over the wall. */
@Composable
fun brandHeader() = YouthWallEyebrow()
