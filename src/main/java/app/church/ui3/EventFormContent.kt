/*
 * Renders the form for creating a new event inside a caller's column, with every field bound to a
 * MutableState that the caller owns. Each edit writes straight back into its state, and Compose
 * redraws the form from those values on recomposition. The button passes all the states, the
 * coroutine scope, both repositories and the navigator to an EventSubmitter, which receives the
 * click. The form itself only reads errorState and submitEnabledState, to show the failure line
 * and to gate the button.
 */
package app.church.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.controls.ToggleSwitch
import app.pickers.DatePickerField
import app.pickers.TimePickerField
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope

/** Форма нового события. */
class EventFormContent(
    private val onSubmit: () -> Unit,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val locationState: MutableState<String>,
    private val dateState: MutableState<String>,
    private val timeState: MutableState<String>,
    private val announceState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val submitEnabledState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val eventRepository: ChurchRepository,
    private val churchRepository: Group,
    private val navigator: ApprovalListener,
) {
    /**
     * Declared as an operator extension on ColumnScope, so a caller invokes the instance like a
     * function from inside a Column's content lambda, and it must run during composition.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                Localizer.localized("Новое событие", "New event"),
                fontWeight = FontWeight.Black,
                style = MaterialTheme.typography.titleLarge,
            )
            // The title is kept to one line, and a blank title (empty or only whitespace) keeps
            // the button disabled.
            TextField(
                value = titleState.value,
                onValueChange = { titleState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(Localizer.localized("Название", "Title")) },
                singleLine = true,
            )
            // The description is kept to one line, while the location field below allows at least
            // two lines.
            TextField(
                value = descriptionState.value,
                onValueChange = { descriptionState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(Localizer.localized("Описание", "Description")) },
                singleLine = true,
            )
            TextField(
                value = locationState.value,
                onValueChange = { locationState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(Localizer.localized("Место", "Location")) },
                minLines = 2,
            )
            // Weights 1.4 and 1 split the row's width after the 10dp gap: the date gets 1.4/2.4,
            // about 58%, and the time about 42%.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Box(Modifier.weight(1.4f)) {
                    // The picker callback stores the chosen value as a string, and an empty date
                    // disables the button just as an empty title does.
                    DatePickerField(Localizer.localized("Дата", "Date"), dateState.value) { dateState.value = it }
                }
                Box(Modifier.weight(1f)) {
                    TimePickerField(Localizer.localized("Время", "Time"), timeState.value) { timeState.value = it }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Toggling only sets announceState, which the submitter receives, and the captions
                // beside it explain the choice.
                ToggleSwitch(announceState.value, { announceState.value = it })
                Spacer(Modifier.width(10.dp))
                Column {
                    Text(
                        Localizer.localized("Также в события церкви", "Also announce to the whole church"),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The hint uses labelSmall at 60% of the onSurface colour's opacity, so it
                    // reads dimmer than the caption above it.
                    Text(
                        Localizer.localized(
                            "Событие увидит вся церковь на главной странице. Ответы «иду / не могу» остаются внутри группы.",
                            "The whole church sees it on the home page. RSVPs stay inside the group.",
                        ),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // The failure line shows only while errorState is true, and this form never sets it,
            // so it stays until code that holds that state clears it.
            if (errorState.value) {
                Text(
                    Localizer.localized("Не удалось создать событие.", "Couldn't create the event."),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // A new EventSubmitter is built on every recomposition and serves as the click
            // handler, and it gets the state holders rather than their current values. The button
            // is enabled only when title and date are both non-blank and submitEnabledState is
            // false, so title "Vespers" with date "" stays disabled, as does any filled form while
            // submitEnabledState is true.
            Button(
                onClick = EventSubmitter(
                    onSubmit,
                    submitEnabledState,
                    errorState,
                    titleState,
                    locationState,
                    descriptionState,
                    dateState,
                    timeState,
                    announceState,
                    scope,
                    eventRepository,
                    churchRepository,
                    navigator,
                ),
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !(
                    titleState.value.isBlank() ||
                        dateState.value.isBlank() ||
                        submitEnabledState.value
                    ),
            ) {
                Text(Localizer.localized("Создать", "Create"))
            }
        }
    }
}
