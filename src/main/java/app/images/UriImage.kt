package app.images

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** A picture the person picked on the device (a content Uri), drawn by Coil. */
@Composable
fun UriImage(uri: Uri, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(uri, contentDescription, modifier, contentScale = contentScale)
}
