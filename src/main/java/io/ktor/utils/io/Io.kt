@file:JvmName("IoShrunkNames")

package io.ktor.utils.io

// ktor-io's top-level holders as R8 renamed them in the shrunk app (names-notes M4).

/** ByteReadChannelKt. */
object w_2 {
    /** `ByteReadChannel.cancel()`. */
    @JvmStatic
    fun b(channel: ByteReadChannel) = channel.cancel()
}
