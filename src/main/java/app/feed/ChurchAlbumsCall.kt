/*
 * Wraps repository.churchAlbums() as a parameterless suspend function, the form RefreshAlbumsCall
 * passes to OfflinePageCache as its fetch.
 */
package app.feed

import com.bribero.church.data.ChurchAlbum
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.churchAlbums

internal class ChurchAlbumsCall(
  val repository: ChurchRepository
): suspend () -> Result<List<ChurchAlbum>> {
  override suspend fun invoke(): Result<List<ChurchAlbum>> = repository.churchAlbums()
}
