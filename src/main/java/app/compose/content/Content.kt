@file:JvmName("ContentJoins")

package app.compose.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, true, block) with the composer passed by hand, as h0.d_2.e. */
object ComposableLambdaFactory {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = h0.d_2.e(key, block, composer)
}

/**
 * ComposableLambdaImpl(key, tracked, block), called as ContentSlot(block, tracked, key): the public
 * composableLambdaInstance, as h0.c_2.
 */
typealias ContentSlot = ComposableLambda

fun <T> ContentSlot(block: Any, tracked: Boolean, key: Int): T = h0.c_2(block, tracked, key)
