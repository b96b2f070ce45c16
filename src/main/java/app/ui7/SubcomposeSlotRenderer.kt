package app.ui7

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Content slot for a SubcomposeAsyncImage state. Every [variant] renders nothing.
 */
class SubcomposeSlotRenderer(private val variant: Int) {
    /**
     * variant is ignored. Every painter state, loading and error included, leaves the slot empty.
     */
    @Composable
    fun render(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        // Intentionally empty: no content is shown for this image state.
    }
}
