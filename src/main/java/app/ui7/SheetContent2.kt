/*
 * Shows an image from a URL at full width, centred on a black full-screen background. A tap
 * anywhere on the screen calls onClick.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
private fun ContentBottomAppBar(
    url: String,
    onClick: () -> Unit
) {
    Box (
        modifier = Modifier.fillMaxSize()
            .background(Color.Black)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // FillWidth scales the image to the box width and sets its height from the aspect ratio.
        // The null contentDescription makes accessibility services treat it as decorative.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(1F),
            contentScale = ContentScale.FillWidth,
        )
    }
}
