/*
 * Holds one shelf's id, title, summary, icon and tint as data.
 */
package app.ui7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class PsalmShelf(val id: String, val title: String, val summary: String, val icon: ImageVector, val tint: Color)
