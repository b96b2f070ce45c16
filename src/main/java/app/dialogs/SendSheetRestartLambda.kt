package app.dialogs

import androidx.compose.runtime.Composer
import app.ui.compose.ChurchComposables

/**
 * R8-merged restart lambda group (onDismiss, onSend, changed, kind). Kind 2 reruns
 * ChurchComposables.showSendDialog with the caller's changed flags.
 */
class SendSheetRestartLambda(
    val onDismiss: () -> Unit,
    val onSend: (String, List<String>) -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            2 -> ChurchComposables.showSendDialog(onDismiss, onSend, composer as Composer, Z.c_2.G(changed or 1))
        }
        return Unit
    }
}
