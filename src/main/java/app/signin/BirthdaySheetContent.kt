/*
 * Draws the birthday sheet, with month and day steppers that edit the shared payload (month) and
 * day states and keep the day within daysInMonth for the chosen month. Save and Remove launch a
 * BirthdaySaver in the given scope. They share the failed and saving flags with it, which control
 * the error text and whether the buttons are enabled. Remove appears only while loaded is true.
 * GlassMenu separately builds three menu items from a GroupForm and the given states.
 */
package app.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.B
import app.church.ui3.FormActionButtons
import app.church.ui3.FormContentLambda
import app.church.ui.FormMenuIcon
import app.church.ui3.ToggleFormAction
import app.glass.GlassMenuItem
import app.youth.StateUpdateAction
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GroupForm
import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import V.B

/**
 * payload holds the month number from 1 to 12. daysInMonth is read at index month minus one, so it
 * needs twelve entries.
 */
class BirthdaySheetContent(
    private val scope: CoroutineScope,
    private val repository: ChurchRepository,
    private val navigator: ApprovalListener,
    private val onAction: () -> Unit,
    private val payload: MutableIntState,
    private val daysInMonth: List<Int>,
    private val day: MutableIntState,
    private val failed: MutableState<Boolean>,
    private val saving: MutableState<Boolean>,
    private val loaded: MutableState<Boolean>,
) {

    /**
     * Reading the state values here makes the sheet recompose whenever the steppers, the saver or
     * the loader change them.
     */
    @Composable
    fun ColumnScope.Sheet() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                Localizer.localized("\u041c\u043e\u0439 \u0434\u0435\u043d\u044c \u0440\u043e\u0436\u0434\u0435\u043d\u0438\u044f", "My birthday"),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )

            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                val label = Localizer.localized("\u041c\u0435\u0441\u044f\u0446", "Month")
                // Month.of throws outside 1..12. The month lambdas below wrap within that range,
                // so the stepper cannot push payload out of it.
                val month = payload.intValue
                // The locale follows the app's language choice rather than the device's, so month
                // names match the other localized text.
                val locale = Locale(Localizer.localized("ru", "en"))
                // Use the app's own month names when the platform gives a blank or numeric name
                val monthName = Month.of(month)
                    .getDisplayName(TextStyle.FULL_STANDALONE, locale)
                    .replaceFirstChar { it.titlecase(locale) }
                    .takeIf { name -> name.isNotBlank() && !name.all(Char::isDigit) }
                    ?: Localizer.getMonthNames()[month - 1]
                // The first lambda steps back and the second steps forward.
                B(
                    label,
                    monthName,
                    {
                        // Step the month back, keeping the day within the new month's length
                        payload.intValue = if (payload.intValue <= 1) 12 else payload.intValue - 1
                        // Clamping runs after payload changes, so it uses the new month's length.
                        // If daysInMonth[1] is 29, stepping from March 31 back to February leaves
                        // day at 29.
                        day.intValue = minOf(day.intValue, daysInMonth[payload.intValue - 1])
                    },
                    {
                        // December steps forward to January. A day beyond the new month's length
                        // is then clamped to that length.
                        payload.intValue = if (payload.intValue >= 12) 1 else payload.intValue + 1
                        day.intValue = minOf(day.intValue, daysInMonth[payload.intValue - 1])
                    },
                    Modifier.weight(1.4f),
                )

                val label2 = Localizer.localized("\u0414\u0435\u043d\u044c", "Day")
                B(
                    label2,
                    day.intValue.toString(),
                    {
                        // Step the day back, wrapping to the last day of the month
                        day.intValue = if (day.intValue <= 1) daysInMonth[payload.intValue - 1] else day.intValue - 1
                    },
                    {
                        // Stepping forward from the last day of the month wraps to 1.
                        day.intValue = if (day.intValue >= daysInMonth[payload.intValue - 1]) 1 else day.intValue + 1
                    },
                    Modifier.weight(1.0f),
                )
            }

            Text(
                Localizer.localized(
                    "\u0413\u043e\u0434 \u043d\u0435 \u0443\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u0434\u0435\u043d\u044c, \u043a\u043e\u0442\u043e\u0440\u044b\u0439 \u0433\u0440\u0443\u043f\u043f\u0430 \u0431\u0443\u0434\u0435\u0442 \u043f\u043e\u0437\u0434\u0440\u0430\u0432\u043b\u044f\u0442\u044c.",
                    "No year is stored \u2014 just the day your groups will celebrate.",
                ),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )

            // BirthdaySaver sets failed when a save fails, and each button click clears it, so the
            // message stays only until the next attempt.
            if (failed.value) {
                Text(
                    Localizer.localized(
                        "\u041d\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u043b\u043e\u0441\u044c. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435.",
                        "Didn't save. Check your connection.",
                    ),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            Button(
                onClick = {
                    failed.value = false
                    saving.value = true
                    scope.launch {
                        // noYear is false, so the current month and day are formatted and sent.
                        // onAction runs only after a successful save.
                        BirthdaySaver(repository, false, payload, day, navigator, onAction, failed, saving).save()
                    }
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !saving.value,
            ) {
                Text(Localizer.localized("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", "Save"))
            }

            // BirthdayLoader sets loaded after reading a valid stored birthday.
            if (loaded.value) {
                // Saving an empty value removes the stored birthday
                TextButton(
                    onClick = {
                        failed.value = false
                        saving.value = true
                        scope.launch {
                            // noYear is true here, so the saver sends the empty value.
                            BirthdaySaver(repository, true, payload, day, navigator, onAction, failed, saving).save()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !saving.value,
                ) {
                    Text(Localizer.localized("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", "Remove"))
                }
            }
        }
    }

    /**
     * Builds three menu items. The first two take their text from FormContentLambda and their
     * actions from FormActionButtons, using indices 0 and 1. The third takes its label from
     * ToggleFormAction, and its click is a StateUpdateAction on menuExpanded and dialogVisible.
     */
    @Composable
    fun ColumnScope.GlassMenu(
        form: GroupForm,
        onFormChanged: (GroupForm) -> Unit,
        menuExpanded: MutableState<Boolean>,
        status: MutableState<Boolean>,
        selected: MutableState<Boolean>,
        labelState: MutableState<Boolean>,
        dialogVisible: MutableState<Boolean>,
    ) {
        GlassMenuItem(
            text = { FormContentLambda(form, 0) },
            onClick = remember(scope, repository, form, navigator, onFormChanged) {
                FormActionButtons(form, menuExpanded, scope, repository, navigator, onFormChanged, status, 0)
            },
            icon = { FormContentLambda(form, 1) },
        )
        GlassMenuItem(
            text = { FormContentLambda(form, 2) },
            onClick = remember(scope, repository, form, navigator, onFormChanged) {
                FormActionButtons(form, menuExpanded, scope, repository, navigator, onFormChanged, status, 1)
            },
            icon = { FormMenuIcon(1) },
        )
        // Reading selected during composition recomposes this item when the flag changes.
        val isSelected = selected.value
        GlassMenuItem(
            text = { ToggleFormAction(5, labelState) },
            onClick = remember { StateUpdateAction(menuExpanded, dialogVisible, 12) },
            icon = { FormMenuIcon(2) },
            selected = isSelected,
        )
    }
}
