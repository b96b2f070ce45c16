package app.youth

import app.album.ui.findNextEvent
import com.bribero.church.data.Announcement2
import com.bribero.church.data.HomeServingRole
import com.bribero.church.data.Sermon
import com.bribero.church.data.homeYouthPosts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the Home mini-feeds: the cached lists first (only into states still unset), then each
 * section from its own call. A section whose call fails keeps what it showed; a loaded list is
 * saved to the offline page cache for the next start. The youth posts load only when
 * [canSeeFeed].
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadHome(viewModel: HomeViewModel, canSeeFeed: Boolean) = coroutineScope {
    withContext(Dispatchers.IO) { (LoadHomeContent(viewModel, null) as suspend CoroutineScope.() -> Unit)(this) }
    launch {
        HomeAnnouncementsCoroutine(viewModel).onSuccess { list ->
            viewModel.nextEvent.value = findNextEvent(list)
            withContext(Dispatchers.IO) { (SaveAnnouncements(list, null) as suspend CoroutineScope.() -> Unit)(this) }
        }
    }
    launch {
        HomeSermonsCoroutine(viewModel).run().onSuccess { list ->
            val sermons = list as List<Sermon>
            viewModel.latestSermon.value = HomeViewModel.pickLatestSermon(viewModel, sermons)
            withContext(Dispatchers.IO) { (SaveSermons(sermons, null) as suspend CoroutineScope.() -> Unit)(this) }
        }
    }
    launch {
        HomeServingCoroutine(viewModel).run().onSuccess { list ->
            viewModel.servingOpportunities.value = list as List<HomeServingRole>
            withContext(Dispatchers.IO) { (SaveServingTeams(list, null) as suspend CoroutineScope.() -> Unit)(this) }
        }
    }
    launch {
        if (!canSeeFeed) {
            viewModel.latestYouthPost.value = null
            return@launch
        }
        homeYouthPosts(viewModel.repository).onSuccess { posts ->
            viewModel.latestYouthPost.value = posts.maxByOrNull { it.createdAt }
        }
    }
}
