/*
 * Acts as the Create button's click handler in the form of a function object. It takes the form's
 * field states, scope, repository, group and haptics and hands them all to CreateGroupEventAction.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The new-event form's "Create": marks the form saving, clears the old error and sends the event (CreateGroupEventAction). */
class EventSubmitter(
    private val onSubmit: () -> Unit,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val locationState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val dateState: MutableState<String>,
    private val timeState: MutableState<String>,
    private val announceState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val repository: ChurchRepository,
    private val group: Group,
    private val haptics: ApprovalListener,
) : () -> Unit {
    /**
     * Both state writes run synchronously before launch, so the form shows saving at once, even
     * before the coroutine starts.
     */
    override fun invoke() {
        savingState.value = true
        errorState.value = false
        scope.launch {
            // Runs with the launched coroutine's scope. This class never resets savingState
            // itself; it passes onSubmit, errorState and savingState to the action.
            CreateGroupEventAction(
                repository, group, titleState, descriptionState, locationState, dateState, timeState,
                announceState, haptics, onSubmit, errorState, savingState,
            ).invoke(this)
        }
    }
}
