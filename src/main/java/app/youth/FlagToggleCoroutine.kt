/*
 * Exposes DirectRoomSync.refreshRooms as an invokable, passing the flag straight through.
 */
package app.youth

import app.dm.sync.DirectRoomSync

internal class FlagToggleCoroutine(private val sync: DirectRoomSync) {
    suspend operator fun invoke(value: Boolean) = sync.refreshRooms(value)
}
