package j0

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

/** Obfuscated compose-runtime names of package j0 (androidx.compose.runtime.snapshots). */

/** androidx.compose.runtime.snapshots.SnapshotStateList (used raw in the code, so over Any?). */
typealias p_2 = SnapshotStateList<Any?>

/** androidx.compose.runtime.snapshots.SnapshotStateMap. */
typealias s_2<K, V> = SnapshotStateMap<K, V>

/** androidx.compose.runtime.snapshots.SnapshotStateObserver. */
typealias u_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver

/** androidx.compose.runtime.snapshots.Snapshot. */
typealias f_2 = Snapshot

/** androidx.compose.runtime.snapshots.MutableSnapshot. */
typealias b_2 = androidx.compose.runtime.snapshots.MutableSnapshot
