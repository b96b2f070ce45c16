package app.church.ui3

import androidx.compose.runtime.MutableState
import com.bribero.church.data.GroupPageBadges

/** The unseen count of [tab]'s page in [badges]; 0 while none are loaded. */
fun tabBadgeCount(badges: MutableState<GroupPageBadges?>, tab: GroupTab): Int {
    val counts = badges.value ?: return 0
    return when (tab) {
        GroupTab.Events -> counts.events
        GroupTab.Forms -> counts.forms
        GroupTab.Media -> counts.media
        GroupTab.Polls -> counts.polls
        GroupTab.Prayers -> counts.prayers
    }
}
