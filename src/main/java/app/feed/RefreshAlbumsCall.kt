/*
 * Refreshes the albums through OfflinePageCache under the "church-albums" key, giving it a list
 * serializer, a flag telling whether albums are already shown, a setter for albumsState and
 * ChurchAlbumsCall as the fetch.
 */
package app.feed

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchAlbum
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.OfflinePageCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer

internal class RefreshAlbumsCall(
  val albumsState: MutableState<List<ChurchAlbum>>,
  val repository: ChurchRepository
): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // An empty list counts as having no cache, even after a fetch that succeeded but returned no
    // albums.
    val hadCache = !albumsState.value.isEmpty()
    OfflinePageCache.refresh(
      "church-albums",
      ListSerializer(ChurchAlbum.serializer()),
      hadCache,
      { albums -> albumsState.value = albums },
      ChurchAlbumsCall(repository)
      )
  }
}
