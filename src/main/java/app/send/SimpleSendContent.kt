/*
 * Draws a send sheet's body through a three-argument function value that is called with a
 * composer. The body is a message field above a Send button tinted with the sheet colour. The text
 * lives in a state shared with the field. Send trims that text, passes it to onSend and then calls
 * onDismiss. Only kind 3 draws anything, and every other kind returns without content.
 */
package app.send

import Z.withComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.sheets.MessageField
import com.bribero.church.data.Localizer

/**
 * R8-merged composable lambda group (sheetColor, onSend, onDismiss, text, kind). Kind 3 is
 * ChurchComposables.showSimpleSendDialog's sheet: a message field and Send, on while the text is
 * not blank, which hands the text to [onSend] and closes the sheet.
 */
class SimpleSendContent(
    val sheetColor: Long,
    val onSend: (String) -> Unit,
    val onDismiss: () -> Unit,
    val text: MutableState<Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope and changed arguments are not read. The composer argument must be a Composer, or
     * the cast throws.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            // withComposer runs the composable block below against the composer that was passed
            // in.
            3 -> withComposer(composer as Composer) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp).padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // MessageField writes every edit into text, which the button below reads.
                    MessageField(text)
                    // Enabled is judged on the untrimmed text, but isBlank treats whitespace-only
                    // text as empty. onSend therefore never gets an empty string: "  hi " sends
                    // "hi". sheetColor holds a packed Color value, which is rebuilt with
                    // Color(ULong).
                    Button(
                        onClick = {
                            onSend((text.value as String).trim())
                            onDismiss()
                        },
                        enabled = !(text.value as String).isBlank(),
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(sheetColor.toULong())),
                    ) { Text(Localizer.localized("Отправить", "Send")) }
                }
            }
        }
        // Unit is returned for every kind, including those that draw nothing.
        return Unit
    }
}
