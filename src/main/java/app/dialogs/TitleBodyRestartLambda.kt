package app.dialogs

import androidx.compose.runtime.Composer
import app.ui.compose.ChurchComposables

/**
 * R8-merged restart lambda group (title, body, action, changed, kind). Kind 4 reruns
 * ChurchComposables.showInfoDialog with the caller's changed flags.
 */
class TitleBodyRestartLambda(
    val title: String,
    val body: String,
    val action: () -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            4 -> ChurchComposables.showInfoDialog(title, body, action, composer as Composer, Z.c_2.G(changed or 1))
        }
        return Unit
    }
}
