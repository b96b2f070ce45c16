/*
 * Submits the group-event form: it trims every field, joins date and time into one start
 * timestamp, and sends them with the checkbox value to createGroupEvent. It then reports the
 * outcome through haptics, the onCreated callback and the error and saving flags.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import com.bribero.church.data.Api
import com.bribero.church.data.Group
import com.bribero.church.data.createGroupEvent
import app.theme.FmcHaptics
import kotlinx.coroutines.CoroutineScope

class CreateGroupEventAction(
    val api: Api,
    val group: Group,
    val titleState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val locationState: MutableState<String>,
    val dateState: MutableState<String>,
    val timeState: MutableState<String>,
    val checkedState: MutableState<Boolean>,
    val haptics: FmcHaptics,
    val onCreated: Function0<Unit>,
    val errorState: MutableState<Boolean>,
    val savingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = group.id
        val title = titleState.value.trim()
        val description = descriptionState.value.trim()
        val location = locationState.value.trim()
        val date = dateState.value.trim()
        val time = timeState.value.trim()
        // An empty time falls back to 18:00.
        val startsAt = date + "T" + (if (time.isBlank()) "18:00" else time) + ":00"
        val result = runCatching { createGroupEvent(
            api,
            id,
            title,
            description,
            location,
            startsAt,
            checkedState.value,
        ) }
        result.onSuccess {
            haptics.success()
            onCreated.invoke()
        }
        // This action only ever sets errorState to true and never sets it back to false.
        if (result.exceptionOrNull() != null) {
            haptics.error()
            errorState.value = true
        }
        // Cleared after either outcome; on success this happens after onCreated has run.
        savingState.value = false
    }
}
