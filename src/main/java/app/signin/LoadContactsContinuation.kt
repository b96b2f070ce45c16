/*
 * Loads church contacts into the contacts state and, on success, also writes the same list to the
 * offline page cache.
 */
package app.signin

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchContact
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.churchContacts
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun runLoadContacts(
    api: ChurchRepository,
    contacts: MutableState<List<ChurchContact>?>
) {
    api.churchContacts()
        .onSuccess {
            contacts.value = it
            // The list is stored under the church-contacts key with a ChurchContact list
            // serializer, so reading it back needs that same key and serializer.
            OfflinePageCache.save(
                "church-contacts",
                it,
                ListSerializer(ChurchContact.serializer())
            )
        }
        // Keep any already shown list; only fall back to empty when nothing was loaded
        .onFailure { if (contacts.value == null) contacts.value = emptyList() }
}
