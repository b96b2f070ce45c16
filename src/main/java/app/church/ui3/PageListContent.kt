/*
 * Stacks the group screen in one Box: the tab strip at the bottom, a horizontally draggable panel
 * drawn over it, a badge total, and an overlay for the selected tab. The state objects come from
 * the caller and are shared with the helpers called here. selectedPage decides whether the overlay
 * shows, and closing the overlay runs BadgeRefreshTask, which animates progress to 0 and then
 * clears selectedPage.
 */
package app.church.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import app.theme.AppColors
import app.theme.screenBrush
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageBadges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Group screen body: the tab strip, the draggable panel holding [content], the badge total and,
 *  while a tab is selected, that tab's page overlay. */
internal class PageListContent(
    val rootCoordinates: MutableState<LayoutCoordinates?>,
    val panelOffset: MutableFloatState,
    val panelWidth: Float,
    val badges: MutableState<GroupPageBadges?>,
    val iconMap: SnapshotStateMap<GroupTab, Rect>,
    val context: Context,
    val group: Group,
    val selectedPage: MutableState<GroupTab?>,
    val scope: CoroutineScope,
    val progress: MutableFloatState,
    val panelOpen: MutableState<Boolean>,
    val colors: AppColors,
    val content: @Composable () -> Unit,
    val repository: ChurchRepository,
    val showHeader: Boolean,
    val title: String,
    val onPageClick: (Any?, Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val onBack: () -> Unit,
) {
    /**
     * Later children of the Box draw over earlier ones, so the overlay sits on top and the tab
     * strip at the bottom.
     */
    @Composable
    operator fun invoke() {
        // Declared locally so that ::badgeCount can be passed to GroupTabs and reused for the
        // total below.
        fun badgeCount(tab: GroupTab): Int = tabBadgeCount(badges, tab)

        // Closing a tab page resets the overlay and reloads the badges.
        fun closePage() {
            // Launched in scope because BadgeRefreshTask suspends through a spring animation;
            // selectedPage becomes null only after that animation, which then removes the overlay.
            scope.launch { BadgeRefreshTask(repository, group, context, progress, selectedPage, badges).run() }
        }

        Box(
            modifier = Modifier.fillMaxSize().onGloballyPositioned { rootCoordinates.value = it },
            contentAlignment = Alignment.Center,
        ) {
            // Tab bounds are stored relative to the root only once the root has been positioned;
            // before that the callback stores nothing, so iconMap may lack a tab.
            GroupTabs(
                { panelOffset.floatValue },
                panelWidth,
                selectedPage.value,
                ::badgeCount,
                { tab: GroupTab, coordinates: LayoutCoordinates ->
                    rootCoordinates.value?.let { iconMap[tab] = it.localBoundingBoxOf(coordinates) }
                },
                { tab: GroupTab -> openGroupTab(context, group, scope, badges, selectedPage, progress, tab) },
                Modifier.align(Alignment.BottomCenter),
            )
            // The offset lambda reads panelOffset during placement, so dragging moves the panel
            // without recomposing its content.
            Box(
                modifier = Modifier.fillMaxSize()
                    .offset { IntOffset(panelOffset.floatValue.roundToInt(), 0) }
                    .background(screenBrush())
                    .draggable(
                        rememberDraggableState { delta -> dragPanel(delta, panelWidth, colors, panelOffset, panelOpen) },
                        Orientation.Horizontal,
                        onDragStopped = { velocity -> settlePanel(velocity, panelWidth, panelOffset, panelOpen) },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
            // Only tabs flagged hasBadge are summed; for example, flagged tabs with counts 2 and 3
            // give a total of 5.
            val total = GroupTab.entries.filter { it.hasBadge }.sumOf { badgeCount(it) }
            BadgeTotal(total, { panelOffset.floatValue }, Modifier.align(Alignment.BottomCenter))
            val open = selectedPage.value
            if (open != null) {
                // Null when no bounds were recorded for this tab.
                val badge = iconMap[open]
                TabPageOverlay(open, badge, { progress.floatValue }, ::closePage) {
                    GroupTabPage(open, group, showHeader, title, onPageClick, onDismiss, context, badges, selectedPage, scope, progress, onBack)
                }
            }
        }
    }
}
