package app.church.ui3

import android.content.Context
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageBadges
import com.bribero.church.data.GroupPageTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens [tab]'s page: the page is marked seen now (its badge clears at once; BadgeRefreshTask reads
 * the counts again when the page closes), selected, and [progress] runs up to 1.
 */
fun openGroupTab(
    context: Context,
    group: Group,
    scope: CoroutineScope,
    badges: MutableState<GroupPageBadges?>,
    selectedPage: MutableState<GroupTab?>,
    progress: MutableFloatState,
    tab: GroupTab,
) {
    GroupPageTracker.markSeen(context, group.id, tab.page)
    badges.value = badges.value?.let {
        when (tab) {
            GroupTab.Events -> it.copy(events = 0)
            GroupTab.Forms -> it.copy(forms = 0)
            GroupTab.Media -> it.copy(media = 0)
            GroupTab.Polls -> it.copy(polls = 0)
            GroupTab.Prayers -> it.copy(prayers = 0)
        }
    }
    selectedPage.value = tab
    scope.launch {
        animate(progress.floatValue, 1f, animationSpec = spring(dampingRatio = 0.9f, stiffness = 700f)) { value, _ ->
            progress.floatValue = value
        }
    }
}
