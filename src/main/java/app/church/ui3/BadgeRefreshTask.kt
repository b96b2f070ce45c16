package app.church.ui3

import android.content.Context
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageBadges
import com.bribero.church.data.GroupPageTracker
import com.bribero.church.data.groupPageBadges

/** Animates [progress] back to 0, clears the selected tab in [loading] and reloads the group's
 *  page badges into [badges]; a failed load leaves [badges] as it was. */
internal class BadgeRefreshTask(val repository: ChurchRepository, val group: Group, val context: Context, val progress: MutableFloatState, val loading: MutableState<GroupTab?>, val badges: MutableState<GroupPageBadges?>) {
suspend fun run() {
        // Suspends until progress reaches 0, so the selection is cleared only after the close
        // animation ends.
        animate(progress.floatValue, 0f, animationSpec = spring(dampingRatio = 0.9f, stiffness = 700f)) { value, _ ->
            progress.floatValue = value
        }
        // Clearing the selection removes the page overlay.
        loading.value = null
        val gid = group.id
        // A failure is ignored, so the previous badges stay shown.
        repository.groupPageBadges(gid, GroupPageTracker.stamps(context, group.id))
            .onSuccess { badges.value = it }
    
}
}
