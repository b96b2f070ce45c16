package app.feed

import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.Post
import kotlinx.serialization.builtins.ListSerializer

/** Background work on a fresh newest-first page: it is saved offline for the next start. */
fun List<Post>.runBackground() {
    OfflinePageCache.save("church-life-posts", this, ListSerializer(Post.serializer()))
}
