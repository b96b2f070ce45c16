package V

import Z.withComposer
import androidx.compose.runtime.Composer
import androidx.glance.text.Text
import app.widget.AppUtils

/**
 * R8-merged composable lambda group (value, kind), a glance Row's content. Kind 15: the next
 * service's start time in ChurchComposables.showStartsAtPill's pill, on one line.
 */
class f1_2(val value: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            15 -> withComposer(composer as Composer) { Text(value as String, style = AppUtils.mediumCache, maxLines = 1) }
        }
        return Unit
    }
}
