package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SubcomposeAsyncImage

/**
 * An image loaded from [url] (Coil), cropped to fill [modifier]'s bounds. [loading] shows while it
 * loads and [error] when it fails; a blank url loads nothing.
 */
@Composable
fun RemoteImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
) {
    if (url.isNullOrBlank()) return
    SubcomposeAsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        loading = { loading() },
        error = { error() },
    )
}
