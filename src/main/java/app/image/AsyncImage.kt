package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** An image loaded from [url] (Coil) and scaled into [modifier]'s bounds by [contentScale]. */
@Composable
fun AsyncImage(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    coil.compose.AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
