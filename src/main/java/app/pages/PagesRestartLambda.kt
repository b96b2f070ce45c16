package app.pages

import androidx.compose.runtime.Composer
import app.ui.compose.ChurchComposables

/**
 * R8-merged restart lambda group (question, onConfirm, onCancel, changed, kind). Kind 3 reruns
 * ChurchComposables.showConfirmDialog with the caller's changed flags.
 */
class PagesRestartLambda(
    val question: GuardQuestion,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            3 -> ChurchComposables.showConfirmDialog(question, onConfirm, onCancel, composer as Composer, Z.c_2.G(changed or 1))
        }
        return Unit
    }
}
