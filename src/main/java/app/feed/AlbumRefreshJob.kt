package app.feed

import com.bribero.church.data.ChurchAlbum
import com.bribero.church.data.ChurchAlbumPhoto
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.OfflinePageCache
import kotlinx.serialization.builtins.ListSerializer
import androidx.compose.runtime.MutableState

internal suspend fun AlbumRefreshJob(album: ChurchAlbum, albumState: MutableState<List<ChurchAlbumPhoto>>, repository: ChurchRepository, refreshingState: MutableState<Boolean>) {
    // The cache key is per album. Photos already shown skip the cache and go to the network (forceNetwork).
    val removeFailure = OfflinePageCache.refresh(
        key = "church-album-${album.key}",
        serializer = ListSerializer(ChurchAlbumPhoto.serializer()),
        forceNetwork = albumState.value.isNotEmpty(),
        apply = { albumState.value = it },
        fetch = { AlbumPhotosLoadJob(repository, album) },
    )

    // Stays refreshing only when refresh returned false and there are still no photos.
    refreshingState.value = !(removeFailure || albumState.value.isNotEmpty())
}
