@file:JvmName("InternalShrunkNames")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * ComposableLambdaKt under its file-class name, as the recovered code calls it:
 * rememberComposableLambda(key, block, composer) = rememberComposableLambda(key, true, block), as h0.d_2.e.
 */
object ComposableLambdaCalls {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = h0.d_2.e(key, block, composer)
}

typealias ComposableLambdaKt = ComposableLambdaCalls
