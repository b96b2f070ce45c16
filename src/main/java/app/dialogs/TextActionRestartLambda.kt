package app.dialogs

import androidx.compose.runtime.Composer
import app.ui.compose.ChurchComposables

/**
 * R8-merged restart lambda group (text, action, changed, kind). Kind 9 reruns
 * ChurchComposables.showDatePickerField with the caller's changed flags.
 */
class TextActionRestartLambda(val text: String, val action: () -> Unit, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            9 -> ChurchComposables.showDatePickerField(text, action, composer as Composer, Z.c_2.G(changed or 1))
        }
        return Unit
    }
}
