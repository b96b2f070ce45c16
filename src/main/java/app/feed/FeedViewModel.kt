package app.feed

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchEvent
import com.bribero.church.data.FeedSort
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.Post
import com.bribero.church.data.Prayer
import com.bribero.church.data.Sermon
import com.bribero.church.data.feedPage
import com.bribero.church.data.sharedAnnouncements
import com.bribero.church.data.sharedPrayerRequests
import com.bribero.church.data.sharedSermons
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

class FeedViewModel(app: FmcApplication) : AndroidViewModel(app) {
  internal val repository = app.api
  private val prefs = app.getSharedPreferences("church_life", Context.MODE_PRIVATE)

  private val postsState = mutableStateOf<List<Post>>(emptyList())
  val posts: List<Post> get() = postsState.value

  private val loading = mutableStateOf(true)
  val isLoading: Boolean get() = loading.value
  
  private val refreshing = mutableStateOf(false)
  val isRefreshing: Boolean get() = refreshing.value
  
  private val emptyState = mutableStateOf(false)
  val isEmpty: Boolean get() = emptyState.value
  
  internal val endReached = mutableStateOf(false)
  val isEndReached: Boolean get() = endReached.value
  
  internal val loadingMore = mutableStateOf(false)
  val isLoadingMore: Boolean get() = loadingMore.value
  
  internal val refreshNonce = mutableIntStateOf(0)
  val refreshToken: Int get() = refreshNonce.intValue

  private val searchState = mutableStateOf("")
  val query: String get() = searchState.value

  /**
   * A missing or unrecognised stored sort key falls back to Newest.
   */
  private val sortState = mutableStateOf(
    FeedSort.entries.firstOrNull { it.key == prefs.getString("sort", null) } ?: FeedSort.Newest,
  )
  val sortOrder: FeedSort get() = sortState.value

  private val photosOnlyState = mutableStateOf(prefs.getBoolean("photos", false))
  val photosOnly: Boolean get() = photosOnlyState.value

  private val tabState = mutableStateOf(prefs.getString("tab", "posts") ?: "posts")
  val selectedTab: String get() = tabState.value

  private val newCount = mutableIntStateOf(0)
  val newPosts: Int get() = newCount.intValue

  internal val lastSeenId = mutableStateOf<Int?>(null)
  private var searchJob: Job? = null
  internal var sessionGeneration = 0
  // Whether the last loaded page was the unfiltered newest-first feed.
  internal var autoRefreshEnabled = false
  private val errState = mutableStateOf<String?>(null)
  val error: String? get() = errState.value

  private val prayersState = mutableStateOf<List<Prayer>>(emptyList())
  val prayers: List<Prayer> get() = prayersState.value

  private val sermonsState = mutableStateOf<List<Sermon>>(emptyList())
  val sermons: List<Sermon> get() = sermonsState.value

  private val eventsState = mutableStateOf<List<ChurchEvent>>(emptyList())
  val events: List<ChurchEvent> get() = eventsState.value

  private val actionRunning = mutableStateOf(false)

  /** Set while a Church Life tab's list loads (loadFeedTab). */
  internal var processing by mutableStateOf(false)

  /** The comment fetch CommentCache runs on a miss; a failed request throws, which the cache turns into null. */
  internal val requestInfo: suspend (Int) -> List<com.bribero.church.data.Comment> = { repository.comments(it).getOrThrow() }

  init {
    viewModelScope.launch { InitialLoad(this@FeedViewModel) }
  }

  /**
   * Stored entries that don't parse as Int are dropped; edits go to this new set, not the stored
   * one.
   */
  private val viewed = prefs.getStringSet("viewed", emptySet())!!
    .mapNotNull { it.toIntOrNull() }
    .toMutableSet()

  val newestView: Boolean get() = sortOrder == FeedSort.Newest && query.isBlank() && !photosOnly

  internal suspend fun loadFeed() {
    val requestedQuery = query
    val requestedSort = sortOrder
    val requestedPhotos = photosOnly
    val requestedSession = sessionGeneration
    val page = repository.feedPage(20, requestedSort.key, query = requestedQuery, withAttachments = requestedPhotos)
    val incoming = page.getOrElse {
      // On failure the shown posts are kept, and the empty state is set only if nothing is shown.
      emptyState.value = posts.isEmpty()
      setLoading(false)
      return
    }
    // Drop the page if the query, sort, filter or signed-in person changed while it loaded.
    if (requestedQuery != query || requestedSort != sortOrder || requestedPhotos != photosOnly || requestedSession != sessionGeneration) return
    if (newestView) {
      val fetched = incoming.map(Post::id).toSet()
      // Older means a smaller createdAt by string comparison against the last post of the page.
      val boundary = incoming.lastOrNull()?.createdAt.orEmpty()
      // Keep older posts already shown that fall past the end of the new page.
      val lateArrivals = if (autoRefreshEnabled) posts.filter { it.id !in fetched && it.createdAt < boundary } else emptyList()
      setPosts(incoming + lateArrivals)
      val savedWatermark = prefs.getInt("last_seen", 0)
      // Read from prefs once per ViewModel, so the badge keeps counting against what was seen when
      // the screen opened while prefs moves ahead.
      if (lastSeenId.value == null) lastSeenId.value = savedWatermark
      val watermark = lastSeenId.value ?: 0
      // Own posts never count; a zero watermark (nothing saved) shows no badge. E.g. watermark 100
      // and ids 103, 102, 101 (owned), 99 give 2.
      newCount.intValue = if (watermark > 0) posts.count { it.id > watermark && !it.owned } else 0
      val freshestSeen = incoming.maxOfOrNull(Post::id) ?: 0
      // The saved watermark only moves forward.
      if (freshestSeen > savedWatermark) prefs.edit().putInt("last_seen", freshestSeen).apply()
      withContext(Dispatchers.IO) { incoming.runBackground() }
    } else {
      setPosts(incoming)
    }
    autoRefreshEnabled = newestView
    // Page size is 20; a shorter page, e.g. 13 posts, means no more pages.
    endReached.value = incoming.size < 20
    emptyState.value = false
    setLoading(false)
  }

  /** The posts saved offline for the newest-first feed ("church-life-posts"); null when none are. */
  internal fun loadCachedPosts(): List<Post>? = OfflinePageCache.load("church-life-posts", ListSerializer(Post.serializer()))

  internal suspend fun refreshPrayers() {
    val cachedLoaded = prayers.isNotEmpty()
    OfflinePageCache.refresh(key = "church-life-prayers", serializer = ListSerializer(Prayer.serializer()), forceNetwork = cachedLoaded, apply = { setPrayers(it) }) { sharedPrayerRequests(repository) }
  }

  internal suspend fun refreshSermons() {
    val cachedLoaded = sermons.isNotEmpty()
    OfflinePageCache.refresh(key = "church-life-sermons", serializer = ListSerializer(Sermon.serializer()), forceNetwork = cachedLoaded, apply = { sermonsState.value = it }) { sharedSermons(repository) }
  }

  suspend fun refreshEvents() {
    val cachedLoaded = events.isNotEmpty()
    OfflinePageCache.refresh(key = "church-life-events", serializer = ListSerializer(ChurchEvent.serializer()), forceNetwork = cachedLoaded, apply = { eventsState.value = it }) { sharedAnnouncements(repository) }
  }

  fun setLoading(value: Boolean) {
    loading.value = value
  }

  fun setError(value: String?) {
    errState.value = value
  }

  fun setPosts(list: List<Post>) {
    postsState.value = list
  }

  fun setPrayers(list: List<Prayer>) {
    prayersState.value = list
  }

  fun setEvents(list: List<ChurchEvent>) {
    eventsState.value = list
  }

  fun setSermons(list: List<Sermon>) {
    sermonsState.value = list
  }

  fun setQuery(query: String) {
    searchState.value = query
    searchJob?.cancel()
    // Only the latest query's load keeps running.
    searchJob = viewModelScope.launch { LoadViewedContinuation(this@FeedViewModel) }
  }

  /**
   * The sort menu's choice: an unchanged sort does nothing; otherwise it is saved, the shown posts
   * are cleared and the feed reloads in the new order.
   */
  fun setSortOrder(sort: FeedSort) {
    if (sort == sortOrder) return
    sortState.value = sort
    prefs.edit().putString("sort", sort.key).apply()
    resetFeed()
  }

  /** The photos-only filter: saved, then the feed reloads with only posts that have attachments. */
  fun setPhotosOnly(on: Boolean) {
    if (on == photosOnly) return
    photosOnlyState.value = on
    prefs.edit().putBoolean("photos", on).apply()
    resetFeed()
  }

  fun setSelectedTab(id: String) {
    tabState.value = id
    prefs.edit().putString("tab", id).apply()
    // Persist the tab first, then load it by its id.
    loadTab(id)
  }

  fun loadTab(id: String) {
    viewModelScope.launch { TabLoader(this@FeedViewModel, id) }
  }

  fun toggleReaction(postId: Int, kind: String) {
    val post = posts.find { it.id == postId } ?: return
    val active = post.myReaction == kind
    val counts = post.reactionCounts.toMutableMap()
    // Remove the previous reaction; a missing count is taken as 1 so it reaches 0 and is removed.
    post.myReaction?.let { current -> counts[current] = (counts[current] ?: 1) - 1; if ((counts[current] ?: 0) <= 0) counts.remove(current) }
    // Tapping the active kind clears it; another kind switches to it.
    if (!active) counts[kind] = (counts[kind] ?: 0) + 1
    // The list updates before the request, and the unchanged post goes to the coroutine.
    updatePost(postId) { it.copy(myReaction = if (active) null else kind, reactionCounts = counts) }
    viewModelScope.launch { MarkReadCoroutine(this@FeedViewModel, postId, kind, post)(this) }
  }

  fun updatePost(postId: Int, transform: (Post) -> Post) { setPosts(posts.map { if (it.id == postId) transform(it) else it }) }

  /**
   * A post seen on screen is counted once: its id joins [viewed] (the last 3000 are kept under
   * "viewed"), then [MarkViewedContinuation] tells the server and takes its view count.
   */
  fun markPostViewed(post: Post) {
    if (!viewed.add(post.id)) return
    prefs.edit().putStringSet("viewed", viewed.toList().takeLast(3000).map(Int::toString).toSet()).apply()
    viewModelScope.launch { MarkViewedContinuation(this@FeedViewModel, post.id)(this) }
  }

  internal fun replacePost(updated: Post) {
    // Keep the existing cursor when the update has none.
    setPosts(posts.map { if (it.id == updated.id) updated.copy(cursor = updated.cursor ?: it.cursor) else it })
  }

  /**
   * Null when the request fails.
   */
  suspend fun loadComments(postId: Int) = repository.comments(postId).getOrNull()

  fun loadMore() {
    viewModelScope.launch { LoadingContinuation(this@FeedViewModel)(this) }
  }

  fun launchOperation(block: suspend () -> Unit, onError: () -> Unit) = viewModelScope.launch { RunActionCoroutine(block, onError, this@FeedViewModel) }

  /** Pull-to-refresh: the feed reloads with the refreshing flag set. */
  fun refresh() {
    viewModelScope.launch {
      refreshing.value = true
      loadFeed()
      refreshing.value = false
    }
  }

  /**
   * Another person signed in (MainContent): nothing of the person before stays, neither their posts
   * with their rights and reactions, nor the new-posts mark, nor the posts they viewed; the feed is
   * read afresh with the new person's rights, as at the app's start.
   */
  fun startOver() {
    sessionGeneration++
    viewed.clear()
    lastSeenId.value = null
    newCount.intValue = 0
    setError(null)
    resetFeed()
  }

  fun resetFeed() {
    setPosts(emptyList())
    setLoading(true)
    endReached.value = false
    viewModelScope.launch { DelayedEmptyCheckCoroutine(this@FeedViewModel)(this) }
  }
}
