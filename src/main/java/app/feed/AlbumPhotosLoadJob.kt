/*
 * Fetches one album's photos from the repository by the album's key and returns the repository's
 * Result unchanged.
 */
package app.feed

import com.bribero.church.data.ChurchAlbum
import com.bribero.church.data.ChurchAlbumPhoto
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.churchAlbumPhotos

internal suspend fun AlbumPhotosLoadJob(repository: ChurchRepository, album: ChurchAlbum): Result<List<ChurchAlbumPhoto>> {
    return repository.churchAlbumPhotos(album.key)
}
