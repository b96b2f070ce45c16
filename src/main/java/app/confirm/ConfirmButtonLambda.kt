package app.confirm

import Z.withComposer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.pages.GuardQuestion

/**
 * R8-merged composable lambda group (kind, action, question). Kind 20: the confirm button of
 * ChurchComposables.showConfirmDialog, labelled with the question's confirm text.
 */
class ConfirmButtonLambda(val kind: Int, val onConfirm: () -> Unit, val question: GuardQuestion) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            20 -> withComposer(composer as Composer) {
                TextButton(onClick = onConfirm) { Text(question.confirm ?: "OK") }
            }
        }
        return Unit
    }
}
