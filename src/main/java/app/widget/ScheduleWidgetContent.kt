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
import com.bribero.church.data.WidgetService

/** The upcoming-events widget: a header and the rows of the events given. */
@Composable
fun ScheduleWidgetContent(context: Context, items: List<WidgetService>) {
    Column(
        modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(14.dp)
            .clickable(AppUtils.buildOpenLinkIntent(context, "fmc://calendar")),
    ) {
        ScheduleHeader()
        if (items.isEmpty()) {
            Spacer(GlanceModifier.height(8.dp))
            Text(Localizer.localized("Событий пока нет", "No upcoming events"), style = secondaryTextStyle)
        }
        items.forEach { service ->
            Spacer(GlanceModifier.height(8.dp))
            EventRow(service)
        }
    }
}
