package app.glance

import android.content.Context
import androidx.compose.runtime.Composer
import app.ui.compose.ChurchComposables
import com.bribero.church.data.WidgetChurch

/**
 * R8-merged restart lambda group (changed, kind, first, second). Kind 23 reruns
 * ChurchComposables.showAnnouncementWidget with the caller's changed flags.
 */
class WidgetRestartLambda(val changed: Int, val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            23 -> ChurchComposables.showAnnouncementWidget(first as Context, second as WidgetChurch?, composer as Composer, Z.c_2.G(changed or 1))
        }
        return Unit
    }
}
