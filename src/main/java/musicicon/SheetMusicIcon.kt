package musicicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.ui.graphics.vector.ImageVector

/** A sheet-music file (material icon). */
fun sheetMusicIcon(): ImageVector = Icons.Filled.MusicNote
