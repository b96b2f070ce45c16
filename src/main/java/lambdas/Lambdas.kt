@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/* Package lambdas: androidx.compose.runtime.internal composable lambdas under readable made-up names. */

/** ComposableLambda (invoke(composer, changed)). */
typealias ContentLambda = ComposableLambda

/** ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block) (the same join as h0.d_2.e). */
object ContentLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = h0.d_2.e(key, block, composer)
}
