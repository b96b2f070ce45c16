/*
 * A map entry for the iterator's current position whose setValue writes through to the map and
 * returns the previous value.
 */
package j0

import java.util.ConcurrentModificationException

internal class StateMapEntry<K, V>(
    private val iterator: StateMapIterator<K, V>
) : MutableMap.MutableEntry<K, V> {
    override val key: K = iterator.current!!.key
    private var currentValue = iterator.current!!.value

    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        // A count that differs from the one the iterator expects means the map changed underneath
        // it, so the write is refused.
        if (iterator.map.readable().modification != iterator.expectedModification) {
            throw ConcurrentModificationException()
        }
        return currentValue.also {
            iterator.map[key] = newValue
            currentValue = newValue
        }
    }
}
