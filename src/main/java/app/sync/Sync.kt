@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package app.sync

import kotlinx.coroutines.sync.Mutex

/*
 * Package app.sync is kotlinx.coroutines.sync as R8 renamed it (names-notes M4). The readable
 * made-up names: SyncMutex = Mutex (MutexImpl is internal), SyncMutexFactory.create() = Mutex().
 */
typealias SyncMutex = Mutex

/** Mutex.unlock(owner). */
fun Mutex.release(owner: Any?) = unlock(owner)

object SyncMutexFactory {
    @JvmStatic
    fun create(): Mutex = Mutex()
}
