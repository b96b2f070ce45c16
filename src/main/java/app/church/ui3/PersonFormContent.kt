/*
 * Draws one of two forms over the same four state holders, picked by kind. Each field reads its
 * holder and writes edits straight back, so the caller owns all values. Only primaryState is
 * generic. The unchecked casts assume its type matches kind, Boolean for 0 and String otherwise. A
 * mismatch fails with a cast error when the content is composed.
 */
package app.church.ui3

import V.k3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.approval.WeightedToggleRow
import app.pages.HomePageUi
import app.pages.labeledCard
import app.ui3.DatePickerField
import app.ui3.showTimeField
import com.bribero.church.data.Localizer

// kind 0: calendar toggle with date, time and text fields (primaryState holds a Boolean);
// any other kind: person fields (primaryState holds a String).
@Suppress("UNCHECKED_CAST")
internal class PersonFormContent<T>(
    private val primaryState: MutableState<T>,
    private val secondaryState: MutableState<String>,
    private val tertiaryState: MutableState<String>,
    private val quaternaryState: MutableState<String>,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (kind == 0) {
            // The switch writes its Boolean back through the T cast, which holds only while
            // primaryState really stores a Boolean.
            WeightedToggleRow(
                label = Localizer.localized("Добавить в календарь событий", "Add to the events calendar"),
                checked = primaryState.value as Boolean,
                onCheckedChange = { primaryState.value = it as T }
            )
            // The date, time and text fields appear only while the toggle is on. Turning it off
            // hides them but keeps their values in state.
            if (primaryState.value as Boolean) {
                // secondaryState holds the date text and tertiaryState the time text in this
                // branch.
                DatePickerField(
                    value = secondaryState.value,
                    label = Localizer.localized("Когда", "When"),
                    onValueChange = { secondaryState.value = it }
                )
                showTimeField(
                    value = tertiaryState.value,
                    label = Localizer.localized("Время", "Time"),
                    onValueChange = { tertiaryState.value = it }
                )
                k3_2.b(
                    value = quaternaryState.value,
                    onValueChange = { quaternaryState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = ListSpecs.eventLabel,
                    singleLine = true
                )
            }
        } else {
            // In this branch the four holders are first name, last name, phone and email, in that
            // order, spaced 10dp apart.
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                labeledCard(Localizer.localized("Имя", "First name"), primaryState.value as String, KeyboardOptions(capitalization = KeyboardCapitalization.Words), { primaryState.value = it as T })
                labeledCard(Localizer.localized("Фамилия", "Last name"), secondaryState.value, KeyboardOptions(capitalization = KeyboardCapitalization.Words), { secondaryState.value = it })
                labeledCard(Localizer.localized("Телефон", "Phone"), tertiaryState.value, KeyboardOptions(keyboardType = KeyboardType.Phone), { tertiaryState.value = it })
                // Capitalization and autocorrect are off here, so the keyboard does not alter what
                // is typed as an address.
                labeledCard(Localizer.localized("Эл. почта", "Email"), quaternaryState.value, KeyboardOptions(capitalization = KeyboardCapitalization.None, autoCorrectEnabled = false, keyboardType = KeyboardType.Email), { quaternaryState.value = it })
                // The hint says these contact values are used to check whether the person already
                // exists.
                HomePageUi.HintText(Localizer.localized("По ним проверим, нет ли уже такого человека.", "Used to check they aren't here already."))
            }
        }
    }
}
