/*
 * Gives coil3's image painter types short aliases and wraps AsyncImage and
 * SubcomposeAsyncImageContent so that code holding an explicit Composer can call them. Each
 * wrapper passes its body to withComposer. withComposer casts the composable lambda to a
 * two-argument function and invokes it with that composer and the value 1. Before the library
 * call, null arguments are replaced by Center or by the scope's own values.
 */
package R2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import kotlinx.coroutines.flow.StateFlow

/** Obfuscated package R2 = coil3.compose. */

@Suppress("UNCHECKED_CAST")
private fun <R> withComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 1)

/** coil3.compose.AsyncImagePainter.State and its cases. */
typealias i_2 = AsyncImagePainter.State
/**
 * Empty, Loading, Success and Error are the cases of the sealed State, so a when over these four
 * aliases covers every state the painter reports.
 */
typealias g_2 = AsyncImagePainter.State.Empty
typealias h_2 = AsyncImagePainter.State.Loading
typealias f_2 = AsyncImagePainter.State.Success
typealias e_2 = AsyncImagePainter.State.Error
/** Loading.painter. */
val AsyncImagePainter.State.Loading.a: Painter? get() = painter

/** coil3.compose.SubcomposeAsyncImageScope; b = painter, whose v is its state flow. */
typealias x_2 = SubcomposeAsyncImageScope
val SubcomposeAsyncImageScope.b: AsyncImagePainter get() = painter
/**
 * state is a StateFlow, so reading value gives the painter's current state at once. It starts as
 * Empty and moves to Loading, then to Success or Error as the request runs.
 */
val AsyncImagePainter.v: StateFlow<AsyncImagePainter.State> get() = state

/** coil3.compose SingletonAsyncImageKt / SubcomposeAsyncImageKt. */
object v_2 {
    /** AsyncImage(model, contentDescription, modifier, onState, alignment, contentScale, alpha). */
    @Suppress("UNCHECKED_CAST")
    fun c(
        model: Any?, contentDescription: String?, modifier: Modifier, onState: Function1<*, *>?, alignment: Alignment?,
        contentScale: ContentScale, alpha: Float, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = withComposer(composer) {
        AsyncImage(
            model = model, contentDescription = contentDescription, modifier = modifier,
            onState = onState as ((AsyncImagePainter.State) -> Unit)?,
            alignment = alignment ?: Alignment.Center, contentScale = contentScale, alpha = alpha,
        )
    }

    /**
     * scope.SubcomposeAsyncImageContent(modifier, painter, contentDescription, alignment,
     * contentScale, alpha, colorFilter, clipToBounds); null (and alpha 0, as R8 left the
     * defaults) take the scope's values.
     */
    fun h(
        scope: SubcomposeAsyncImageScope, modifier: Modifier?, painter: Painter?, contentDescription: String?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?,
        clipToBounds: Boolean, composer: Composer, changed: Int
    ) = withComposer(composer) {
        // Each null falls back to the scope's value, except modifier, which becomes a plain
        // Modifier. An alpha of exactly 0f counts as absent: alpha 0f with a scope alpha of 1f
        // draws at 1f. clipToBounds is ORed, so true from either side clips.
        scope.SubcomposeAsyncImageContent(
            modifier ?: Modifier, painter ?: scope.painter, contentDescription ?: scope.contentDescription,
            alignment ?: scope.alignment, contentScale ?: scope.contentScale,
            if (alpha == 0f) scope.alpha else alpha, colorFilter ?: scope.colorFilter, clipToBounds || scope.clipToBounds,
        )
    }
}
