package app.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.Text
import com.bribero.church.data.Localizer
import com.bribero.church.data.WidgetChurch

/** The church widget: the next service (title, time, place) and the prayer counts. */
@Composable
fun ChurchWidgetContent(context: Context, church: WidgetChurch?) {
    Column(
        modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(14.dp)
            .clickable(AppUtils.buildOpenLinkIntent(context, "fmc://home")),
    ) {
        Text(Localizer.localized("Следующее служение", "Next service"), style = AppUtils.recentCache)
        Spacer(GlanceModifier.height(6.dp))
        val service = church?.next
        if (service == null) {
            Text(Localizer.localized("Расписание появится здесь", "The schedule will appear here"), style = AppUtils.longTermCache)
            return@Column
        }
        Text(service.title, style = AppUtils.thumbnailCache, maxLines = 2)
        Spacer(GlanceModifier.height(8.dp))
        Text(service.startsAt.toMillis()?.let { formatTime(it) } ?: service.startsAt.take(16), style = AppUtils.mediumCache, maxLines = 1)
        if (!service.location.isBlank()) {
            Spacer(GlanceModifier.height(6.dp))
            Text(service.location, style = AppUtils.longTermCache, maxLines = 1)
        }
        if (church.prayerCount > 0) {
            Spacer(GlanceModifier.height(10.dp))
            Text(
                Localizer.localized("Молитв: ${church.prayerCount} · отвечено: ${church.prayersAnswered}", "Prayers: ${church.prayerCount} · answered: ${church.prayersAnswered}"),
                style = AppUtils.mediumCache,
                modifier = GlanceModifier.clickable(AppUtils.buildOpenLinkIntent(context, "fmc://prayer")),
            )
        }
    }
}
