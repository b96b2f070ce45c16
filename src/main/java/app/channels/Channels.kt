@file:JvmName("ChannelsJoins")

package app.channels

import kotlinx.coroutines.channels.Channel

/**
 * kotlinx.coroutines Channel(capacity) as the shrunk `Channel$default(capacity, mask, marker)`:
 * the overflow policy and the undelivered-element handler take their defaults.
 */
object ChannelFactory {
    @JvmStatic
    fun <E> createChannel(capacity: Int, mask: Int, marker: Any?): Channel<E> = Channel(capacity)
}
