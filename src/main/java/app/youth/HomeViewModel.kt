package app.youth

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeServingRole
import com.bribero.church.data.Sermon
import com.bribero.church.data.YouthPost
import kotlinx.coroutines.launch

/**
 * The Home tab's view model: the mini-feeds its doors show (the next event from the
 * announcements, the latest sermon, the serving roles and the latest youth post), filled first
 * from the offline page cache (LoadHomeContent) and then from the server (loadHome).
 */
class HomeViewModel(app: Application) : AndroidViewModel(app) {
    val repository: ChurchRepository = (app as FmcApplication).api
    val repo: ChurchRepository get() = repository

    /** The next event of the announcements (findNextEvent); null until one is known. */
    @JvmField val nextEvent: MutableState<NextEvent?> = mutableStateOf(null)
    @JvmField val latestSermon: MutableState<Sermon?> = mutableStateOf(null)
    /** The serving roles; empty until loaded (LoadHomeContent refills it from the cache while empty). */
    @JvmField val servingOpportunities: MutableState<List<HomeServingRole>> = mutableStateOf(emptyList())
    @JvmField val latestYouthPost: MutableState<YouthPost?> = mutableStateOf(null)

    /** When the feed was last refreshed from Home (at most once a minute). */
    var lastRefresh: Long = 0L

    /** Whether the member may read the youth posts; the youth mini-feed loads only then. */
    private var youthFeedAllowed = false

    /** Loads the mini-feeds (the youth posts only when [canSeeFeed]). */
    fun load(canSeeFeed: Boolean) {
        youthFeedAllowed = canSeeFeed
        viewModelScope.launch { loadHome(this@HomeViewModel, canSeeFeed) }
    }

    /**
     * The Home door carousel's position: the index of the door in front (not wrapped; the pager
     * takes it modulo the door count, so turning past the last door goes on to the first).
     */
    @JvmField val selectedTab: androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(0)

    /** Whether the member has turned the carousel by hand (then it no longer turns by itself). */
    @JvmField val handMoved: MutableState<Boolean> = mutableStateOf(false)

    /** The day (ISO date) picked on the This Week door, or null for none; Home's refresh clears it. */
    @JvmField val selectedDay: MutableState<String?> = mutableStateOf(null)

    /** The sermon picked on the Sermons door, or null for none; Home's refresh clears it. */
    @JvmField val selectedSermon: MutableState<Sermon?> = mutableStateOf(null)

    fun setSelectedTab(index: Int) {
        selectedTab.intValue = index
    }

    fun markHandMoved() {
        handMoved.value = true
    }

    fun setYouthFeedAllowed(allowed: Boolean) {
        if (allowed == youthFeedAllowed) return
        load(allowed)
    }

    companion object {
        /** The most recently preached sermon (preached_on is an ISO date), or null for none. */
        @JvmStatic
        fun pickLatestSermon(viewModel: HomeViewModel, sermons: List<Sermon>): Sermon? =
            sermons.maxByOrNull { it.preachedOn.take(10) }
    }
}
