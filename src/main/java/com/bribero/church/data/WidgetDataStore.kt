/*
 * Keeps the widget's church profile and feed as strings in a preferences DataStore, encoding and
 * decoding them through ChurchApi, along with a fetch timestamp and a last prayer ID. Each read
 * takes one snapshot from the store's data flow, and each write is a single edit. Saving either
 * payload also refreshes the shared fetchedAt value.
 */
package com.bribero.church.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

// Cached widget payloads (church profile and feed) kept in the widget DataStore.
object WidgetDataStore {

    object DataKeys {
        val church = stringPreferencesKey("church")
        val feed = stringPreferencesKey("feed")
        val fetchedAt = longPreferencesKey("fetchedAt")
        /// ID of the last prayer item recorded for the widget.
        val lastPrayerId = intPreferencesKey("lastPrayerId")
    }

    /**
     * Returns null when no church string has been stored; otherwise the result is whatever
     * ChurchApi.decodeChurch gives.
     */
    suspend fun church(context: Context): WidgetChurch? =
        getWidgetStore(context).data.first()[DataKeys.church]?.let(ChurchApi::decodeChurch)

    suspend fun feed(context: Context): WidgetFeed? =
        getWidgetStore(context).data.first()[DataKeys.feed]?.let(ChurchApi::decodeFeed)

    /**
     * Returns 0 until a put has run; since both puts set it, it records the latest church or feed
     * write, not each separately.
     */
    suspend fun fetchedAt(context: Context): Long =
        getWidgetStore(context).data.first()[DataKeys.fetchedAt] ?: 0L

    suspend fun putChurch(context: Context, value: WidgetChurch) {
        getWidgetStore(context).edit {
            it[DataKeys.church] = ChurchApi.encodeChurch(value)
            // Set inside the same edit as the payload, so both values change together.
            it[DataKeys.fetchedAt] = System.currentTimeMillis()
        }
    }

    suspend fun putFeed(context: Context, value: WidgetFeed) {
        getWidgetStore(context).edit {
            it[DataKeys.feed] = ChurchApi.encodeFeed(value)
            it[DataKeys.fetchedAt] = System.currentTimeMillis()
        }
    }

    suspend fun lastPrayerId(context: Context): Int =
        getWidgetStore(context).data.first()[DataKeys.lastPrayerId] ?: 0

    suspend fun setLastPrayerId(context: Context, id: Int) {
        getWidgetStore(context).edit { it[DataKeys.lastPrayerId] = id }
    }

    /// Removes the cached feed; the church profile is kept.
    suspend fun clearMemberData(context: Context) {
        // fetchedAt is left as is, so it can still hold the time of the feed just removed.
        getWidgetStore(context).edit {
            it.remove(DataKeys.feed)
        }
    }
}
