/*
 * Both lambdas match the SubcomposeAsyncImage slot types and render nothing, so passing them
 * leaves the image area blank while loading and after a failure.
 */
package app.feed2

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

// Empty loading and error slots for SubcomposeAsyncImage
private val EmptyLoadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {}

private val EmptyErrorContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {}
