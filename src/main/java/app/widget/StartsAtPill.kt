package app.widget

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.text.Text
import com.bribero.church.data.WidgetService
import Z.withComposer

/**
 * The next service's start time in a pill, as `app.ui.compose.ChurchComposables.showStartsAtPill` draws it
 * (that file is still out of the build: EventSheetLambda's next-service card calls this one meanwhile).
 */
object StartsAtPill {
    @JvmStatic
    fun showStartsAtPill(service: WidgetService, composer: Composer, changed: Int) = withComposer(composer) {
        // When startsAt does not parse, its first 16 characters are shown instead.
        val time = service.startsAt.toMillis()?.let { formatTime(it) } ?: service.startsAt.take(16)
        Row(GlanceModifier.background(Color(0xFFEFF1F6)).padding(horizontal = 12.dp, vertical = 6.dp)) {
            Text(time, style = AppUtils.mediumCache, maxLines = 1)
        }
    }
}
