/*
 * Renders a centred, scrollable sign-in form no wider than 480dp, with e-mail and password fields
 * and buttons for the other ways in. The typed text lives in saveable state inside the screen,
 * while loading, error and message come from the caller, and every action is reported through a
 * callback. Editing either field calls onFieldsChanged while an error or message is showing, so
 * the caller can clear it. While loading is true, every field and button is disabled and the
 * sign-in button shows a spinner instead of its label.
 */
package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/**
 * The sign-in screen: e-mail and password, and the ways in for people without a password yet
 * (Google, an access request, a code from the church) or who forgot it.
 */
@Composable
fun LoginScreen(
    loading: Boolean,
    error: String?,
    onSignIn: (String, String) -> Unit,
    onFieldsChanged: () -> Unit,
    message: String?,
    onGoogle: () -> Unit,
    onRequestAccess: () -> Unit,
    onForgotPassword: () -> Unit,
    onHaveCode: () -> Unit,
) {
    // rememberSaveable keeps the typed e-mail across configuration changes, and the MutableState
    // makes each edit recompose the screen.
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    // The e-mail must hold a non-space character, but the password only needs one character of any
    // kind: an e-mail of "  " blocks sign-in, while a password of "  " allows it.
    val canSignIn = !loading && email.value.isNotBlank() && password.value.isNotEmpty()
    // The check is repeated inside the lambda because the keyboard's Done action calls it too, and
    // that action ignores the button's enabled flag. Both values are passed as typed, without
    // trimming.
    val signIn = { if (canSignIn) onSignIn(email.value, password.value) }
    Column(
        Modifier.widthIn(max = 480.dp).fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = Localizer.localized("Вход", "Sign in"),
            style = MaterialTheme.typography.headlineMedium,
        )
        // The callback fires only while an error or message is shown, so ordinary typing does not
        // call the caller on every keystroke.
        OutlinedTextField(
            value = email.value,
            onValueChange = {
                email.value = it
                if (error != null || message != null) onFieldsChanged()
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(Localizer.localized("Эл. почта", "Email")) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            singleLine = true,
            enabled = !loading,
        )
        // Done on this field submits through signIn, which still applies canSignIn.
        OutlinedTextField(
            value = password.value,
            onValueChange = {
                password.value = it
                if (error != null || message != null) onFieldsChanged()
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(Localizer.localized("Пароль", "Password")) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { signIn() }),
            singleLine = true,
            enabled = !loading,
        )
        // Error and message are independent, so both can show at once, the error first and in the
        // error colour.
        if (error != null) {
            Text(text = error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
        if (message != null) {
            Text(text = message, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
        // The fixed 50dp height keeps the button the same size when the label is swapped for the
        // 22dp spinner.
        Button(onClick = signIn, modifier = Modifier.fillMaxWidth().height(50.dp), enabled = canSignIn) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
            } else {
                Text(Localizer.localized("Войти", "Sign in"))
            }
        }
        TextButton(onClick = onForgotPassword, enabled = !loading) {
            Text(Localizer.localized("Забыли пароль?", "Forgot password?"))
        }
        // The divider separates password sign-in from the alternative routes below it.
        HorizontalDivider()
        OutlinedButton(onClick = onGoogle, modifier = Modifier.fillMaxWidth().height(50.dp), enabled = !loading) {
            Text(Localizer.localized("Войти через Google", "Sign in with Google"))
        }
        TextButton(onClick = onRequestAccess, enabled = !loading) {
            Text(Localizer.localized("Запросить доступ", "Request access"))
        }
        TextButton(onClick = onHaveCode, enabled = !loading) {
            Text(Localizer.localized("У меня есть код", "I have a code"))
        }
    }
}
