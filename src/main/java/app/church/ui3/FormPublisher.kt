/*
 * Submits a new group form built from screen state, and acts as a no-argument callback such as a
 * button handler. The invoke method reads every state holder once, builds a GroupFormDraft and
 * starts createForm in the given scope. It then reports the outcome: success haptics and onDone on
 * success, or a message in errorState on failure. isSubmitting is shared with the caller: it is
 * set before the launch and cleared when the coroutine finishes, so only one submission is in
 * flight at a time.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bribero.church.data.Api
import com.bribero.church.data.createForm
import com.bribero.church.data.GroupForm
import com.bribero.church.data.GroupFormDraft
import com.bribero.church.data.GroupFormField
import com.bribero.church.data.Localizer
import app.theme.FmcHaptics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

internal class FormPublisher(
    private val enabled: Boolean,
    private val questions: SnapshotStateList<GroupFormField>,
    private val scope: CoroutineScope,
    private val isSubmitting: MutableState<Boolean>,
    private val hasDate: MutableState<Boolean>,
    private val dateText: MutableState<String>,
    private val timeText: MutableState<String>,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val isPrivate: MutableState<Boolean>,
    private val isAnonymous: MutableState<Boolean>,
    private val category: MutableState<String>,
    private val phone: MutableState<String>,
    private val repository: Api,
    private val groupId: Int,
    private val haptics: FmcHaptics,
    private val onDone: () -> Unit,
    private val errorState: MutableState<String?>
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Setting isSubmitting to true here, before the launch, makes a second tap ignored until
        // the coroutine clears it.
        if (!isSubmitting.value && enabled) {
            isSubmitting.value = true
            // An unparsable date or time leaves the event time unset.
            val eventAtIso: String? = if (!hasDate.value) null else runCatching {
                // Both texts must be ISO strings (yyyy-MM-dd and HH:mm or HH:mm:ss), and the
                // result carries the device zone's offset.
                LocalDateTime.of(LocalDate.parse(dateText.value), LocalTime.parse(timeText.value)).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString()
            }.getOrNull()
            val firstName2: String = firstName.value.trim()
            val lastName2: String = lastName.value.trim()
            // Each option is trimmed and blank ones are dropped, so [" A ", "  ", "B"] becomes
            // ["A", "B"].
            val trimmedQuestions: List<GroupFormField> = questions.map { field: GroupFormField ->
                field.copy(options = field.options.map { option: String -> option.trim() }.filter { it.length > 0 })
            }
            val isPrivate2: Boolean = isPrivate.value
            val anonymous: Boolean = isAnonymous.value
            val category2: String = category.value
            val phone2: String = phone.value.trim()
            // Fields are mapped as the code shows: title from firstName, description from
            // lastName, requiresSignature from isPrivate, isTemplate from isAnonymous, cover from
            // category, eventLocation from phone.
            val draft: GroupFormDraft = GroupFormDraft(
                title = firstName2,
                description = lastName2,
                fields = trimmedQuestions,
                requiresSignature = isPrivate2,
                isTemplate = anonymous,
                cover = category2,
                eventStartsAt = eventAtIso,
                eventLocation = phone2
            )
            // The draft is built before launch, so edits made while the request runs are not sent.
            scope.launch {
                val result: Result<GroupForm> = repository.createForm(
                    groupId = groupId,
                    draft = draft
                )
                if (result.isSuccess) {
                    haptics.success()
                    onDone()
                }
                // When the failure has no message, a localized connection hint is shown instead.
                result.exceptionOrNull()?.let { t: Throwable ->
                    errorState.value = t.message ?: Localizer.localized("Проверьте подключение.", "Check your connection.")
                }
                // This runs on both outcomes, re-enabling submission after a failure as well.
                isSubmitting.value = false
            }
        }
    }
}
