package app.pages

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer
import com.bribero.church.data.MemberInvite

/** An invite or sign-in code to pass on: the code, the message (MemberInvite.message), share and copy. */
@Composable
fun InviteShareCard(name: String, invite: MemberInvite) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val copied = remember(invite) { mutableStateOf(false) }
    val message = invite.message(name)
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(Localizer.localized("Код: ", "Code: ") + invite.code, style = MaterialTheme.typography.titleMedium)
            if (invite.expiresAt.isNotBlank()) {
                Text(Localizer.localized("Действует до ", "Valid until ") + invite.expiresAt.take(10), style = MaterialTheme.typography.bodySmall)
            }
            SelectionContainer { Text(message, style = MaterialTheme.typography.bodyMedium) }
            Row {
                TextButton(onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }) { Text(Localizer.localized("Отправить приглашение", "Share the invite")) }
                TextButton(onClick = { clipboard.setText(AnnotatedString(message)); copied.value = true }) {
                    Text(if (copied.value) Localizer.localized("Скопировано", "Copied") else Localizer.localized("Скопировать", "Copy"))
                }
            }
        }
    }
}
