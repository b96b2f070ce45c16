package androidx.glance.appwidget.protobuf

import screens.NewPasswordFields
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribero.church.data.LastCredentials
import com.bribero.church.data.Localizer
import com.bribero.church.data.MIN_PASSWORD_LENGTH
import kotlinx.coroutines.launch

/**
 * The app's own holder of top-level composables and helpers (R8 parked it in a glance package).
 * Only the members the code in the build calls are here; the others come with their screens.
 */
@Suppress("ClassName")
object a0_2 {
    /**
     * The forced password change after a first sign-in: the person picks their own password.
     * The current one is what they just signed in with (a password or a code from the church);
     * it is asked for only when the app no longer holds it.
     */
    @JvmStatic
    @Composable
    fun c(
        displayName: String,
        loading: Boolean,
        error: String?,
        onChangePassword: (String, String) -> Unit,
        onSignOut: () -> Unit,
    ) {
        val known = remember { LastCredentials.lastPassword }
        val current = rememberSaveable { mutableStateOf("") }
        val password = rememberSaveable { mutableStateOf("") }
        val repeat = rememberSaveable { mutableStateOf("") }
        val canSave = !loading && (known.isNotEmpty() || current.value.isNotEmpty()) &&
            password.value.length >= MIN_PASSWORD_LENGTH && repeat.value == password.value
        Column(
            Modifier.widthIn(max = 480.dp).fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = Localizer.localized("Придумайте пароль", "Choose your password"),
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                text = Localizer.localized(
                    "$displayName, прежде чем начать, задайте свой пароль.",
                    "$displayName, before you start, set a password of your own.",
                ),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            if (known.isEmpty()) {
                OutlinedTextField(
                    value = current.value,
                    onValueChange = { current.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(Localizer.localized("Текущий пароль или код", "Current password or code")) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                    singleLine = true,
                    enabled = !loading,
                )
            }
            NewPasswordFields(password, repeat, loading)
            if (error != null) {
                Text(text = error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
            Button(
                onClick = { onChangePassword(known.ifEmpty { current.value }, password.value) },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = canSave,
            ) {
                if (loading) {
                    CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
                } else {
                    Text(Localizer.localized("Сохранить пароль", "Save the password"))
                }
            }
            val signingOut = remember { mutableStateOf(false) }
            TextButton(onClick = { signingOut.value = true }, enabled = !loading) {
                Text(Localizer.localized("Выйти", "Sign out"))
            }
            // Signing out here is asked first, in the first commit's words (DialogContentLambda 15 and 13).
            if (signingOut.value) AlertDialog(
                onDismissRequest = { signingOut.value = false },
                title = { app.ui7.DialogContentLambda.MessageNotSentNotice.invoke(currentComposer, 0) },
                text = { app.ui7.DialogContentLambda.PasswordLengthHint.invoke(currentComposer, 0) },
                confirmButton = { TextButton({ signingOut.value = false; onSignOut() }) { Text(Localizer.localized("Выйти", "Sign out")) } },
                dismissButton = { TextButton({ signingOut.value = false }) { Text(Localizer.localized("Отмена", "Cancel")) } },
            )
        }
    }

    /** Clips [modifier] to rounded corners of [radius] dp (the media of compact cards). */
    fun Y(modifier: Modifier, radius: Float): Modifier = modifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))

    /** A titled settings section: the title above a card holding [content]. */
    @Composable
    fun n(title: String, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(start = 16.dp))
            androidx.compose.material3.Card(Modifier.fillMaxWidth()) { Column(content = content) }
        }
    }

    /**
     * Sends an RSVP answer for a group event (sendRsvpAnswer): a tick, then the answer goes to the
     * server in [scope] and the updated event comes back through [onUpdated].
     */
    @JvmStatic
    fun G(
        haptics: app.theme.ApprovalListener,
        event: com.bribero.church.data.GroupEvent,
        scope: kotlinx.coroutines.CoroutineScope,
        api: com.bribero.church.data.ChurchRepository,
        onUpdated: (com.bribero.church.data.GroupEvent) -> Unit,
        answer: String,
    ) {
        haptics.click()
        scope.launch { app.church.ui3.RsvpGroupEventAction(api, event, answer, onUpdated).invoke(this) }
    }

    /** A settings row that opens a page: its icon, its title and a chevron; a tap runs [onClick]. */
    @Composable
    fun o(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, onClick: () -> Unit) {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = MaterialTheme.colorScheme.primary)
            Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(start = 12.dp).weight(1f))
            androidx.compose.material3.Icon(app.icons.ArrowIcons.end(), contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** The thin line between two settings rows, inset [inset] dp from the start (past the rows' icons). */
    @JvmStatic
    @Composable
    fun p(inset: Float = 50f) {
        androidx.compose.material3.HorizontalDivider(Modifier.padding(start = inset.dp))
    }

    /** A settings row with a switch: its icon and title; the whole row toggles [checked] through [onChange]. */
    @Composable
    fun t(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = MaterialTheme.colorScheme.primary)
            Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(start = 12.dp).weight(1f))
            androidx.compose.material3.Switch(checked = checked, onCheckedChange = null)
        }
    }
}
