/*
 * Stores one snapshot's persistent list with its size and modification count; assign copies all
 * three while holding sync.
 */
package j0

import kotlinx.collections.immutable.PersistentList

internal class StateListStateRecord<T>(
    snapshotId: SnapshotId,
    list: PersistentList<T>
) : StateRecord(snapshotId) {
    var list = list
    var size = 0
    var modification = 0

    override fun assign(value: StateRecord) = synchronized(sync) {
        value as StateListStateRecord<T>
        list = value.list
        size = value.size
        modification = value.modification
    }

    /**
     * Only the list carries over, so the new record's size and modification restart at zero.
     */
    override fun create(snapshotId: SnapshotId): StateRecord =
        StateListStateRecord(snapshotId, list)
}
