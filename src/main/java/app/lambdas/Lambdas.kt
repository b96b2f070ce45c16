@file:JvmName("LambdasJoins")

package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, true, block) with the composer passed by hand, as h0.d_2.e. */
object LambdaCache {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = h0.d_2.e(key, block, composer)
}
