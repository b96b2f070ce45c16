package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// compose-runtime's composable-lambda wrappers as the shrunk code uses them (names-notes M4).

/** `ComposableLambdaImpl(block, tracked, key)`: `composableLambdaInstance(key, tracked, block)`. */
@Suppress("UNCHECKED_CAST")
fun ComposableBlock(block: Any, tracked: Boolean, key: Int): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit

object ComposableBlocks {
    /** `rememberComposableLambda(key, true, block)` with the composer passed by hand: `composableLambda(composer, key, true, block)`. */
    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
