package app.ui7

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Content slot for a SubcomposeAsyncImage state. Every [variant] renders nothing.
 */
class SubcomposeSlotRenderer(private val variant: Int) : Function4<Any?, Any?, androidx.compose.runtime.Composer, Int, Unit> {
    companion object {
        // The shared instances the Java slot holders wrap (ShapeTokens, MotionTokens, ChipStyles).
        @JvmField val VARIANT_IMAGE_SUCCESS = SubcomposeSlotRenderer(0)
        @JvmField val VARIANT_IMAGE_EMPTY = SubcomposeSlotRenderer(1)
        @JvmField val VARIANT_IMAGE_ERROR = SubcomposeSlotRenderer(2)
        @JvmField val VARIANT_IMAGE_LOADING = SubcomposeSlotRenderer(3)
        @JvmField val VARIANT_IMAGE_FALLBACK = SubcomposeSlotRenderer(4)
        @JvmField val VARIANT_IMAGE_PLACEHOLDER = SubcomposeSlotRenderer(5)
    }

    /** The slot as a compiled composable lambda (scope, state, composer, changed): the same empty slot. */
    override fun invoke(scope: Any?, state: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        Z.withComposer(composer) { render(scope as SubcomposeAsyncImageScope, state as AsyncImagePainter.State) }
    }

    /**
     * variant is ignored. Every painter state, loading and error included, leaves the slot empty.
     */
    @Composable
    fun render(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        // Intentionally empty: no content is shown for this image state.
    }
}
