/*
 * Restores a saved state: the input must be a SnapshotMutableState, else require throws, and a
 * non-null value passes through a1.x_2.d.restore into a new state keeping the same mutation
 * policy.
 */
package app.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import a1.d

class StateToSavedValue : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val m = p1 as MutableState<*>
        require(m is SnapshotMutableState<*>)
        val restored = if (m.value != null) a1.x_2.d.restore(m.value!!) else null
        return mutableStateOf(restored, m.policy as SnapshotMutationPolicy<Any?>)
    }
}
