package app.glass

import app.dispatch3.D_2
import Z.g

suspend fun ValueSyncState.ValueSyncCoroutine() {
        // nothing to sync while the target value is not positive
        if (targetValue.g() <= 0f) return
        // Once synced, later calls only post a ValueSyncBlock and never rewrite the holders.
        if (synced.value as Boolean) {
                D_2.l(ValueSyncBlock(this, null))
                return
        }

        initialHolder.f(initialValue.g())
        targetHolder.f(targetValue.g())
        // Set after both holders are written.
        synced.value = true
}
