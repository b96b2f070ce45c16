package h0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Obfuscated compose-runtime names of package h0 (androidx.compose.runtime.internal). */

/**
 * ComposableLambdaImpl is internal; its public interface is ComposableLambda. The constructor
 * ComposableLambdaImpl(key, tracked, block) is the public composableLambdaInstance; it is called
 * here as c_2(block, tracked, key). The result is typed by the caller: the recovered code passes
 * it where a composable function type is expected (LazyListScope.items itemContent ...), which a
 * ComposableLambda implements at run time.
 */
typealias c_2 = ComposableLambda

@Suppress("UNCHECKED_CAST")
fun <T> c_2(block: Any, tracked: Boolean, key: Int): T =
    composableLambdaInstance(key, tracked, block) as T

/** ComposableLambda.invoke(composer, changed). */
fun ComposableLambda.a(composer: Composer, changed: Int): Any? = invoke(composer, changed)

/**
 * androidx.compose.runtime.internal.ComposableLambdaKt. e(key, block, composer) is
 * rememberComposableLambda(key, true, block); called with an explicit composer, it is the
 * composer-taking composableLambda(composer, key, true, block).
 */
object d_2 {
    @JvmStatic fun e(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}

/** Readable duplicate of d_2. */
typealias ComposableLambdaKt = d_2
