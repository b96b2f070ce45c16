package app.events

import androidx.compose.runtime.Composer
import app.ui.compose.ChurchComposables
import com.bribero.church.data.WidgetService

/**
 * R8-merged restart lambda group (changed, kind, value). Kind 12 reruns
 * ChurchComposables.showStartsAtPill with the caller's changed flags.
 */
class EventRestartLambda(val changed: Int, val kind: Int, val value: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            12 -> ChurchComposables.showStartsAtPill(value as WidgetService, composer as Composer, Z.c_2.G(changed or 1))
        }
        return Unit
    }
}
