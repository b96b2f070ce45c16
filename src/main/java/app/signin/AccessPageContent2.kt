/*
 * Lays out the access-request form inside a column: four single-line outlined text fields, each
 * bound to its own MutableState, then a message and a bottom button. Each field writes every
 * keystroke straight back into its state, so the caller reads the current values from those
 * states. The same onBack callback is fired both by the last field's Done key and by the bottom
 * button.
 */
package app.signin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.bribero.church.data.Localizer

@Composable
fun ColumnScope.AccessPageContent2(nameState: MutableState<String>, textStyle: KeyboardActions,
                                   emailState: MutableState<String>, isLocked: Boolean,
                                   onBack: () -> Unit, phoneState: MutableState<String>,
                                   codeState: MutableState<String>, appBarTitle: String,
                                   isEnabled: Boolean, isLoading: Boolean) {
    // Shared by the first two fields: words start capitalised and the Next key moves on through
    // the textStyle actions.
    val nameOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next)

    OutlinedTextField(nameState.value, { nameState.value = it }, fieldModifier,
        label = { NameFieldLambdas.firstNameLambda(currentComposer, 0) }, keyboardOptions = nameOptions,
        keyboardActions = textStyle, singleLine = true)

    // Bound to emailState, but it reuses the name options and takes its label from lastNameLambda.
    OutlinedTextField(emailState.value, { emailState.value = it }, fieldModifier,
        label = { NameFieldLambdas.lastNameLambda(currentComposer, 0) }, keyboardOptions = nameOptions,
        keyboardActions = textStyle, singleLine = true)

    val phoneBlank = phoneState.value.isBlank()

    // Ошибка показывается только для непустого значения.
    val phoneError: (@Composable () -> Unit)? = if (isLocked || phoneBlank) null else { { NameFieldLambdas.emailFieldLambda(currentComposer, 0) } }

    // Uses an email keyboard with autocorrect and capitalisation turned off.
    OutlinedTextField(value =  phoneState.value, onValueChange = { phoneState.value = it },
        modifier = fieldModifier, label = { NameFieldLambdas.phoneFieldLambda(currentComposer, 0) },
        supportingText = phoneError, isError = phoneError != null,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None, autoCorrectEnabled = false,
            keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = textStyle, singleLine = true)

    // Last field: the Done key calls onBack directly instead of using the textStyle actions.
    OutlinedTextField(codeState.value, { codeState.value = it }, fieldModifier,
        label = { NameFieldLambdas.nameErrorLambda(currentComposer, 0) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onBack() }), singleLine = true)

    formMessage(appBarTitle)

    bottomButton(
        Localizer.localized("Запросить доступ", "Request access"),
        isEnabled,
        isLoading,
        onBack,
    )
}
