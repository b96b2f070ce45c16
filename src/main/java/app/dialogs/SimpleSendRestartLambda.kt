package app.dialogs

import androidx.compose.runtime.Composer
import app.ui.compose.ChurchComposables

/**
 * R8-merged restart lambda group (onDismiss, onSend, changed, kind). Kind 5 reruns
 * ChurchComposables.showSimpleSendDialog with the caller's changed flags.
 */
class SimpleSendRestartLambda(val onDismiss: () -> Unit, val onSend: (String) -> Unit, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            5 -> ChurchComposables.showSimpleSendDialog(Z.c_2.G(changed or 1), onDismiss, onSend, composer as Composer)
        }
        return Unit
    }
}
