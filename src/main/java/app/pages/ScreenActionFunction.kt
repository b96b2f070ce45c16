/*
 * Turns a tap into background work, with the constructor choosing the job. The first constructor
 * takes a caseIndex and stores band-candidate inputs for an AddFromBandJob. The second fixes
 * caseIndex at 2 and stores a group, context, offset and two states for a BadgeRefreshTask. Fields
 * are typed as Any or MutableState<*> so one class can hold either set, and invoke casts them back
 * by case.
 */
package app.pages

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.bribero.church.data.Api
import com.bribero.church.data.BandCandidate
import com.bribero.church.data.Group
import app.church.ui3.BadgeRefreshTask
import app.church.ui3.GroupTab
import com.bribero.church.data.GroupPageBadges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenActionFunction : () -> Unit {
    val caseIndex: Int
    val scope: CoroutineScope
    val busyState: MutableState<*>
    val api: Api
    val subject: Any
    val option: Any
    val holder: Any
    val state: MutableState<*>

    constructor(
        scope: CoroutineScope,
        busyState: MutableState<Boolean>,
        api: Api,
        candidate: BandCandidate,
        choice: AssignmentChoice,
        nav: ManageNav,
        state: MutableState<String?>,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.scope = scope
        this.busyState = busyState
        this.api = api
        this.subject = candidate
        this.option = choice
        this.holder = nav
        this.state = state
    }

    constructor(
        scope: CoroutineScope,
        api: Api,
        group: Group,
        context: Context,
        offset: MutableFloatState,
        busyState: MutableState<*>,
        state: MutableState<*>
    ) {
        this.caseIndex = 2
        this.scope = scope
        this.api = api
        this.subject = group
        this.option = context
        this.holder = offset
        this.busyState = busyState
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Cases 0 and 1 take the same path: when not busy, busy is set to true before
        // AddFromBandJob launches, and the job sets it back to false, so repeated taps during a
        // request launch nothing. Any other case, including 2 from the second constructor,
        // launches a badge refresh with no busy check.
        when {
            caseIndex == 0 -> {
                // busyState must hold a Boolean here; a null value throws on the cast.
                if (!(busyState.value as Boolean)) {
                    (busyState as MutableState<Boolean>).value = true
                    scope.launch(block = AddFromBandJob(api, subject as BandCandidate, option as AssignmentChoice, holder as ManageNav, state as MutableState<String?>, busyState))
                }
            }
            caseIndex != 1 -> {
                scope.launch { BadgeRefreshTask(api, subject as Group, option as Context, holder as MutableFloatState, busyState as MutableState<GroupTab?>, state as MutableState<GroupPageBadges?>).run() }
            }
            else -> {
                if (!(busyState.value as Boolean)) {
                    (busyState as MutableState<Boolean>).value = true
                    scope.launch(block = AddFromBandJob(api, subject as BandCandidate, option as AssignmentChoice, holder as ManageNav, state as MutableState<String?>, busyState))
                }
            }
        }
    }
}
