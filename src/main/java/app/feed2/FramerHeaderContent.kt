/*
 * Draws a circular badge of framerBadgeSize, filled with the theme's surface colour, with a 28dp
 * image icon in the app accent centred inside. It takes no parameters and holds no state.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppTheme
import app.ui.churchscreens.Icons

@Composable
private fun FramerHeaderContent() {
    Box(
        modifier = Modifier
            .size(framerBadgeSize)
            .background(MaterialTheme.colorScheme.surface, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Image, null, tint = AppTheme.accent, modifier = Modifier.size(28.dp))
    }
}
