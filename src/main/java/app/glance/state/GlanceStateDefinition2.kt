/*
 * Caches one DataStore per string key in a shared map and routes reads, updates and deletions
 * through that cache. getDataStore asks the factory for a store only the first time a key is seen,
 * and returns the cached instance after that. readFirstState and updateState both obtain their
 * store through getDataStore, so they work on the same cached instance. deleteDataStore takes the
 * same lock to remove the entry and delete its file.
 */
package app.glance.state

import app.sync.release
import android.content.Context
import androidx.datastore.core.DataStore
import app.sync.SyncMutex
import app.sync.SyncMutexFactory
import flows.FlowUtils
import widget.UpdateTransform
import widget.WidgetStateFactory

/** Keeps one DataStore per key; access to the cache is serialized by [mutex]. */
object GlanceStateDefinition2 : GlanceStateDefinition {
    val mutex: SyncMutex = SyncMutexFactory.create()
    val stores = mutableMapOf<String, DataStore<*>>()

    override suspend fun getDataStore(
        ctx: Context,
        factory: DataStoreFactory,
        key: String
    ): DataStore<*> {
        mutex.lock(null)
        try {
            // getOrPut calls createStore only when the key is absent, and the held lock keeps
            // concurrent callers for one key from building two stores.
            return stores.getOrPut(key) { factory.createStore(ctx, key) }
        } finally {
            mutex.release(null)
        }
    }

    override suspend fun deleteDataStore(ctx: Context, factory: FileStoreFactory, key: String) {
        mutex.lock(null)
        try {
            // Removing the entry means the next getDataStore for this key asks the factory again
            // instead of returning the store whose file is deleted next.
            stores.remove(key)
            factory.resolveFile(ctx, key).delete()
        } finally {
            mutex.release(null)
        }
    }

    override suspend fun readFirstState(
        ctx: Context,
        factory: DataStoreFactory,
        key: String
    ): Any? {
        val store = getDataStore(ctx, factory, key)
        return FlowUtils.first(store.data)
    }

    override suspend fun updateState(
        ctx: Context,
        factory: WidgetStateFactory,
        key: String,
        transform: UpdateTransform
    ): Any? {
        val store = getDataStore(ctx, factory, key)
        @Suppress("UNCHECKED_CAST")
        return (store as DataStore<Any?>).updateData(transform as suspend (Any?) -> Any?)
    }
}
