package app.pages

import Z.withComposer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * R8-merged composable lambda group (text, kind): a dialog's text slot. Kind 13 is the info
 * dialog's title, kind 14 its body.
 */
class PagesTextLambda(val text: String, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            13, 14 -> withComposer(composer as Composer) { Text(text) }
        }
        return Unit
    }
}
