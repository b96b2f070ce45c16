/*
 * Draws the body of the send sheet with photos: a message field, a row for attaching photos
 * through an activity-result launcher, and a Send button tinted with the sheet colour. The text
 * and the photo list are states shared with the caller. The launcher's results are added to
 * attachments elsewhere (AttachmentsSetter caps them at six), and this sheet only reads, counts
 * and clears them. Send passes the trimmed text and each photo's toString to onSend, then calls
 * onDismiss. MessageField is the text field shared by both send sheets.
 */
package app.sheets

import Z.withComposer
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/**
 * ChurchComposables.showSendDialog's sheet: a message field, photos picked through [launcher]
 * (kept in [attachments], up to six), and Send, which is on while [canSend] (text or a photo) and
 * hands the text and the photos' addresses to [onSend], then closes the sheet.
 */
class SendSheetContent(
    val sheetColor: Long,
    val onSend: (String, List<String>) -> Unit,
    val onDismiss: () -> Unit,
    val canSend: Boolean,
    val text: MutableState<Any?>,
    val attachments: MutableState<Any?>,
    val launcher: ManagedActivityResultLauncher<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope and changed arguments are not read. The composer argument must be a Composer, or
     * the cast throws.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        withComposer(composer as Composer) {
            // Read once per invocation, and attachments must hold a List. A change to attachments
            // causes a recomposition, which reads the list again.
            val photos = attachments.value as List<*>
            Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp).padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                MessageField(text)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { launcher.launch("image/*") }, enabled = photos.size < 6) {
                        Text(Localizer.localized("Прикрепить фото", "Attach photos"))
                    }
                    // The count and Remove appear only when there are photos. Remove clears all of
                    // them at once.
                    if (photos.isNotEmpty()) {
                        Text(Localizer.localized("Фото: ${photos.size}", "Photos: ${photos.size}"))
                        // Writes a new empty list rather than changing the old one, so readers of
                        // the state see the change.
                        TextButton(onClick = { attachments.value = emptyList<Any?>() }) { Text(Localizer.localized("Убрать", "Remove")) }
                    }
                }
                // Enabled comes from the caller's canSend, not from the text here. For example,
                // with two photos and text " hi ", onSend gets "hi" and two strings.
                Button(
                    onClick = {
                        onSend((text.value as String).trim(), photos.map { it.toString() })
                        onDismiss()
                    },
                    enabled = canSend,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(sheetColor.toULong())),
                ) { Text(Localizer.localized("Отправить", "Send")) }
            }
        }
        // Unit is returned to match the Function3 result type.
        return Unit
    }
}

/** The send sheets' message field. */
@Composable
internal fun MessageField(text: MutableState<Any?>) {
    // Every edit is written straight into the shared state. text.value must hold a String, or the
    // cast throws.
    OutlinedTextField(
        value = text.value as String,
        onValueChange = { text.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(Localizer.localized("Сообщение", "Message")) },
    )
}
