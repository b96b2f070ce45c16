package app.pages

import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.PageEntry
import kotlinx.serialization.builtins.ListSerializer

/** The managed pages last stored offline (ManagePagesLoader's read: key "manage-pages"), or null. */
internal fun readCachedPages(): List<PageEntry>? = OfflinePageCache.load("manage-pages", ListSerializer(PageEntry.serializer()))
