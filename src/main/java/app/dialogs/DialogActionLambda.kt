package app.dialogs

import Z.withComposer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.bribero.church.data.Localizer

/**
 * R8-merged composable lambda group (action, kind): a dialog's closing button. Kind 22 is the
 * confirm dialog's Cancel, kind 23 the info dialog's OK; both only run [action].
 */
class DialogActionLambda(val action: () -> Unit, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            22 -> withComposer(composer as Composer) {
                TextButton(onClick = action) { Text(Localizer.localized("Отмена", "Cancel")) }
            }
            23 -> withComposer(composer as Composer) {
                TextButton(onClick = action) { Text(Localizer.localized("Хорошо", "OK")) }
            }
        }
        return Unit
    }
}
