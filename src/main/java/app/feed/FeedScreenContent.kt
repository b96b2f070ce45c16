/*
 * Builds the feed's lazy list: an optional search bar and next-up card, a sticky tab header, then
 * a body picked by the view model's selected tab (events, prayer, forms, sermons, or posts by
 * default). While building, it writes into the shared PageCache how many leading items come before
 * the body. In the posts branch it also records each post's position after those items, so code
 * holding the same cache can map a post id to a list index. Posts are grouped under day or sort
 * labels, and a divider may mark the first already-seen post.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.church.ui2.AppUtils
import app.feed2.FramerDependencies
import app.ui7.ListItemStyle
import app.ui7.StateUpdater
import app.youth.ActionDispatcher
import app.youth.ChurchViewModel
import com.bribero.church.data.AccessRules
import com.bribero.church.data.FeedSort
import com.bribero.church.data.Localizer
import com.bribero.church.data.Permission2
import com.bribero.church.data.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Each invocation emits items and rewrites listState's size and itemIndices as a side effect, so
 * the cache reflects the most recent build.
 */
internal class FeedScreenContent(
    private val viewModel: FeedViewModel,
    private val upNext: List<Post>,
    private val listState: PageCache,
    private val actions: FeedState2,
    private val searchActive: MutableState<Boolean>,
    private val navigator: FramerDependencies,
    private val router: ChurchViewModel,
    private val tabs: List<String>,
    private val selectedTab: MutableState<Int?>,
    private val scope: CoroutineScope,
    private val pager: LazyListState,
    private val dateState: MutableState<Any?>,
    private val postsState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        // Counts leading rows; each optional row adds one before the header.
        var startIndex = 0
        if (searchActive.value) {
            list.item(key = "search") { CenterCell { feedSearchBar(viewModel, searchActive) } }
            startIndex++
        }
        // The next-up card appears only with no search query and at least one upcoming post.
        if (viewModel.query.isBlank() && upNext.isNotEmpty()) {
            list.item(key = "next-up") { nextUpCard(upNext, navigator, router) }
            startIndex++
        }
        // Always emitted, so size is at least 1; with search and next-up both present it becomes
        // 3.
        list.stickyHeader(key = "tabs") { feedTabs(tabs, viewModel, searchActive) }
        // The sticky tabs header counts as one more leading item.
        listState.size = startIndex + 1

        when (viewModel.selectedTab) {
            "events" -> {
                val editable = AccessRules.can("events", Permission2.Manage)
                // The current selectedTab value is read once here and passed to every event card
                // as the selected date.
                val selectedDate = selectedTab.value
                val selectDate = SelectItemAction(scope, pager, listState, selectedTab, 0)
                val openCalendar = StateUpdater(22, dateState)
                list.item(key = "open-calendar") { calendarButton(openCalendar) }

                // Weekly-recurring events are left out of both the strip and the list; if every
                // event is weekly, the empty header shows instead.
                val against = viewModel.events.filter { it.recurrence != "weekly" }
                if (against.isEmpty()) {
                    list.item(key = "events-empty") { SectionHeader(viewModel, 0) }
                } else {
                    list.item(key = "week-strip") { calendarStrip(against, viewModel, selectDate) }
                    // Keys carry a kind prefix so event, prayer and sermon ids never collide;
                    // content type 5 here and 6 for prayers and sermons lets Compose reuse
                    // compositions among items of one type.
                    list.items(against.size, { "event${against[it].id}" }, { 5 }) { index ->
                        eventCard(against[index], selectedDate, openCalendar, editable, viewModel)
                    }
                }
            }
            "prayer" -> {
                val canManage = AccessRules.can("prayer", Permission2.Manage)
                if (viewModel.prayers.isEmpty()) {
                    list.item(key = "prayer-empty") { SectionHeader(viewModel, 1) }
                } else {
                    val prayers = viewModel.prayers
                    list.items(prayers.size, { "prayer${prayers[it].id}" }, { 6 }) { index ->
                        prayerCard(prayers[index], canManage, viewModel)
                    }
                }
            }
            "forms" -> list.item(key = "forms") { formsCard() }
            "sermons" -> {
                val editable = AccessRules.can("sermons", Permission2.Manage)
                val selectedDate = selectedTab.value
                val selectDate = SelectItemAction(scope, pager, listState, selectedTab, 1)
                val layout = ListItemStyle.style
                // Read once so the empty state, the date strip and every card receive the same
                // layout flag.
                val blocks = AppUtils.isBlockLayout()
                if (viewModel.sermons.isEmpty()) {
                    list.item(key = "sermons-empty") { sermonsEmptyState(viewModel, blocks) }
                } else {
                    list.item(key = "sermon-days") { sermonDateStrip(viewModel, blocks, selectDate) }
                    val sermons = viewModel.sermons
                    list.items(sermons.size, { "sermon${sermons[it].id}" }, { 6 }) { index ->
                        sermonCard(sermons[index], selectedDate, blocks, editable, viewModel)
                    }
                }
            }
            else -> {
                val canManage = AccessRules.can("posts", Permission2.Manage)
                val openAlbums = StateUpdater(23, postsState)
                val openPost = ActionDispatcher(router, 17)
                // Post id -> position among the items that follow the leading header items.
                val itemIndices = listState.itemIndices
                // Cleared on every build so ids of posts that are no longer shown keep no stale
                // positions.
                itemIndices.clear()
                // Counts body rows: albums, group headers, divider and posts; with albums and a
                // first header, the first post is recorded at 2.
                var itemIndex = 0
                // The albums row appears only in photos-only mode with no query.
                if (viewModel.isPhotosOnly && viewModel.query.isBlank()) {
                    list.item(key = "albums") { gridSummaries(openAlbums) }
                    itemIndex++
                }
                val feedBanner: @Composable () -> Unit = { feedStateCard(actions, viewModel, openPost) }
                val all = viewModel.posts
                if (all.isEmpty()) {
                    // With no posts, loading shows three placeholder rows keyed by FeedItemKey(3);
                    // otherwise a single feed-state cell appears.
                    if (viewModel.isLoading.value) {
                        list.items(3, key = FeedItemKey(3)) { ScreenContent() }
                    } else {
                        list.item(key = "feed-state") { GridCell(viewModel, feedBanner) }
                    }
                } else {
                    // A divider target exists only for newest-first sort with no query, not
                    // photos-only, and unread posts: it is the first post whose id is at most
                    // lastSeenId, unless that is the last post. For ids 9, 7, 5, lastSeenId 7
                    // marks 7, while lastSeenId 5 hits the last post and gives no divider.
                    val freshMarker = viewModel.lastSeenId.value?.takeIf {
                        viewModel.sortOrder == FeedSort.Newest && viewModel.query.isBlank() &&
                            !viewModel.isPhotosOnly && viewModel.unreadCount.value > 0
                    }?.let { upTo ->
                        all.firstOrNull { it.id <= upTo }?.id?.takeIf { it != all.lastOrNull()?.id }
                    }
                    val groupLabels = all.map { post ->
                        if (viewModel.sortOrder == FeedSort.Newest) {
                            // Age is daysSince(sundayTime()) minus the post's daysSince; if either
                            // is null, the formatted date is used.
                            val posted = daysSince(post.createdAt)
                            val today = posted?.let { daysSince(sundayTime()) }
                            val age = if (posted != null && today != null) today - posted else null
                            when {
                                age == null -> friendlyDate(post.createdAt)
                                // Age 0 gives Today, 1 Yesterday, 2 to 6 This week, and anything
                                // else, negatives included, the formatted date; a difference of 3
                                // labels This week.
                                age == 0L -> Localizer.localized("Сегодня", "Today")
                                age == 1L -> Localizer.localized("Вчера", "Yesterday")
                                age in 2L..6L -> Localizer.localized("На этой неделе", "This week")
                                else -> friendlyDate(post.createdAt)
                            }
                        } else {
                            // Other sort orders give every post the same label, so a single header
                            // appears before the first post.
                            LanguageSettings.sortLabel(viewModel.sortOrder)
                        }
                    }
                    // An index starts a group when it is first or its label differs from the one
                    // before; labels Today, Today, Yesterday give headers at 0 and 2.
                    val firstOfGroup = groupLabels.indices
                        .filterTo(mutableSetOf()) { it == 0 || groupLabels[it] != groupLabels[it - 1] }
                    all.forEachIndexed { index, post ->
                        val groupLabel = groupLabels[index]
                        // A header comes before its post and takes one position, pushing that post
                        // and all later ones down.
                        if (index in firstOfGroup) {
                            itemIndex++
                            list.item(key = "day-${post.id}") { CenterCell { feedDateHeader(index == 0, groupLabel, feedBanner) } }
                        }
                        // The divider sits after the post's header, if any, and just before the
                        // post, and takes one position.
                        if (freshMarker != null && post.id == freshMarker) {
                            itemIndex++
                            list.item(key = "new-divider") { SortStyles() }
                        }
                        // The position is stored before the post's own row is counted, so it
                        // equals the row's index after the leading items.
                        itemIndices[post.id] = itemIndex; itemIndex++
                        list.item(key = post.id) { ScreenSectionLambda(post, viewModel, canManage, actions) }
                    }
                    // The footer follows every post and is not recorded in itemIndices.
                    list.item(key = "feed-footer") { SortStyles2(viewModel, all) }
                }
            }
        }
    }
}
