/*
 * Renders a row of church groups above door cards whose kinds, order, sort and layout style are
 * worked out again on every recomposition. The doors come from YouthSections, filtered by access
 * rules and reordered and hidden by HomeCardStore, and then the saved sort is applied.
 * HomeViewModel can replace both the door list and the style. Effects keyed on the derived values
 * keep it informed, and every door tap goes through onDoor.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.album.ui.DoorColumnLayout
import app.album.ui.DoorGridLayout
import app.album.ui.DoorTileLayout
import app.album.ui.parseIsoToEpochMillis
import app.indicator.DoorFooter
import app.pager.DoorDeckLayout
import app.pager.DoorPagerLayout
import app.ui5.rememberChurchRepository
import app.youth.ChurchRole
import app.youth.ChurchViewModel
import app.youth.DistanceComparator
import app.youth.HomeViewModel
import app.youth.MainViewModel
import app.youth.SortOption
import app.youth.TitleComparator
import com.bribero.church.data.AccessRules
import com.bribero.church.data.GiveConfigStore
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Permission2
import com.bribero.church.data.UnreadTracker

object YouthScreen {

    /** Youth's fixed door list. */
    val YouthSections: List<EventKind> = listOf(
        EventKind.Sermons,
        EventKind.ThisWeek,
        EventKind.Together,
        EventKind.Serving,
        EventKind.Giving,
        EventKind.Youth,
        EventKind.YouthFeed,
    )

    @Composable
    fun Content(
        model: ChurchViewModel,
        youth: MainViewModel,
        onOpenDoor: (EventKind) -> Unit,
        onOpenGroup: (Int) -> Unit,
        onOpenGroupsTab: () -> Unit,
        paddingValues: PaddingValues,
    ) {
        // viewModel() scopes HomeViewModel to the nearest ViewModelStoreOwner, so it outlives
        // recompositions of this screen.
        val homeVm: HomeViewModel = viewModel()
        val uiState by model.uiStateFlow.collectAsState()
        val can = AccessRules.can("youthFeed", Permission2.See)

        // A createdAt that fails to parse counts as 0 and so loses to any parsed time; with no
        // posts, latestPost is null.
        val latestPost = uiState.posts.maxByOrNull { parseIsoToEpochMillis(it.createdAt) ?: 0L }
        // Runs after each successful composition, so homeVm sees the post of the state that was
        // actually applied.
        SideEffect { homeVm.setLatestPost(latestPost) }

        val styleRaw = HomeCardStore.layout.style
        // An unknown raw value falls back to Fan; the sort below falls back to Standard in the
        // same way.
        val savedStyle = ChurchRole.entries.firstOrNull { it.raw == styleRaw } ?: ChurchRole.Fan
        val sortRaw = HomeCardStore.layout.sort
        val sort = SortOption.entries.firstOrNull { it.raw == sortRaw } ?: SortOption.Standard

        // The set only filters, so base keeps YouthSections' order.
        val visible = AccessRules.homeDoorKeys(YouthSections.map { it.raw }).toSet()
        val base: List<EventKind> = YouthSections.filter { it.raw in visible }
        val ordered = run {
            val byKey = base.associateBy { it.raw }
            // Stored order wins; keys the store returns that are not in base are dropped, and
            // hidden doors are removed last.
            HomeCardStore.ordered(base.map { it.raw }).mapNotNull { byKey[it] }.filter { !HomeCardStore.isHidden(it.raw) }
        }
        // Null when there is no post or its date fails to parse.
        val created = latestPost?.let { parseIsoToEpochMillis(it.createdAt) }
        val sections = when (sort) {
            SortOption.Standard -> ordered
            SortOption.Distance -> ordered.sortedWith(DistanceComparator(homeVm, created))
            // The arguments are swapped so the most recently updated door comes first; sortedWith
            // is stable, so ties keep the stored order.
            SortOption.Updated -> ordered.sortedWith(
                Comparator { a, b -> compareValues(homeVm.lastUpdated(b), homeVm.lastUpdated(a)) }
            )
            SortOption.Name -> ordered.sortedWith(TitleComparator())
        }
        // A non-null groups value replaces the computed doors outright, bypassing the access,
        // hidden and sort steps, and customComposer records that case; selectedTab overrides the
        // saved style in the same way.
        val visibleKinds = homeVm.groups.value ?: sections
        val style = homeVm.selectedTab.value ?: savedStyle
        val count = uiState.count
        val customComposer = homeVm.groups.value != null

        // Restarts whenever any of the four keys changes, cancelling a run still in progress.
        LaunchedEffect(visibleKinds, style, sort, customComposer) {
            homeVm.onLayoutChanged(visibleKinds, style, sort, customComposer)
        }
        // Keyed on Unit, so it runs once per entry into composition with that frame's uiState;
        // later state changes do not rerun it.
        LaunchedEffect(Unit) { homeVm.sync(model, uiState) }
        LaunchedEffect(can) { homeVm.setYouthFeedAllowed(can) }

        // Every door open, including the one from the Giving popup, passes the current doors and
        // style to rememberLayout before navigating.
        val onDoor: (EventKind) -> Unit = { kind ->
            homeVm.rememberLayout(visibleKinds, style)
            onOpenDoor(kind)
        }

        val repository = rememberChurchRepository()
        LaunchedEffect(Unit) { repository.refresh() }

        // Anchor of the Connect giving popup; null while it is closed.
        val connectAnchor = remember { mutableStateOf<r0.c_2?>(null) }
        // Without bounds or Connect config the Giving door opens directly; otherwise the Connect
        // popup opens there.
        val onGiveTap: (r0.c_2?) -> Unit = { bounds ->
            if (bounds == null || GiveConfigStore.connect == null) onDoor(EventKind.Giving) else connectAnchor.value = bounds
        }

        val connect = GiveConfigStore.connect
        val anchor = connectAnchor.value
        // The popup needs both an anchor and Connect config; closing it clears the anchor.
        if (anchor != null) {
            if (connect != null) {
                ConnectGiveDialog(
                    anchor,
                    connect,
                    { connectAnchor.value = null },
                    { onDoor(EventKind.Giving) },
                )
            }
        }

        // Bottom clearance: navigation bar inset plus the tab bar height.
        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() +
            paddingValues.calculateBottomPadding()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 10.dp),
        ) {
            // Group taps also save the layout first; a null id opens the groups tab instead of a
            // single group.
            GroupsRow(
                uiState.churchGroups,
                UnreadTracker.unreadGroupIds,
                model::groupAvatarUrl,
                { groupId: Int? ->
                    homeVm.rememberLayout(visibleKinds, style)
                    if (groupId == null) onOpenGroupsTab() else onOpenGroup(groupId)
                },
                onOpenGroupsTab,
            )
            // With no doors, only the groups row is shown.
            if (visibleKinds.isNotEmpty()) {
                // Door layout chosen by the style's position in its enum.
                when (style.ordinal) {
                    // Only ordinals are compared, so reordering ChurchRole entries changes which
                    // layout a style gets. The pager and deck receive neither homeVm nor
                    // onGiveTap, so a Giving tap there cannot open the Connect popup.
                    3 -> DoorPagerLayout(visibleKinds, count, bottomInset, onDoor)
                    4 -> DoorDeckLayout(visibleKinds, count, bottomInset, onDoor)
                    else -> Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = 12.dp, bottom = (bottomInset - 4.dp).coerceAtLeast(0.dp)),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Weight 1 gives the door layout all the height the footer leaves. The
                        // outer bottom padding is the inset minus 4dp, floored at zero, so a 3dp
                        // inset gives none.
                        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                            // Ordinal 1 selects the tile layout and 2 the grid; 0 and any ordinal
                            // above 4 fall through to the column.
                            when (style.ordinal) {
                                1 -> DoorTileLayout(visibleKinds, homeVm, count, onDoor, onGiveTap)
                                2 -> DoorGridLayout(visibleKinds, homeVm, count, onDoor, onGiveTap)
                                else -> DoorColumnLayout(visibleKinds, homeVm, count, onDoor, onGiveTap)
                            }
                        }
                        // Placed after the weighted box, so it keeps its own height at the bottom.
                        DoorFooter(visibleKinds, homeVm)
                    }
                }
            }
        }
    }
}
