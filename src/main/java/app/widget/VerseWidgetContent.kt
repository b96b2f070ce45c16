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
import com.bribero.church.data.WidgetScripture

/** The verse widget: the verse (or psalm) text and reference; a tap opens it in the app. */
@Composable
fun VerseWidgetContent(context: Context, verse: WidgetScripture?) {
    Column(
        modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(14.dp)
            .clickable(AppUtils.buildOpenLinkIntent(context, verse?.link ?: "fmc://bible")),
    ) {
        Text(Localizer.localized("Стих дня", "Verse of the day"), style = AppUtils.recentCache)
        Spacer(GlanceModifier.height(6.dp))
        if (verse == null) {
            Text(Localizer.localized("Стих появится здесь", "The verse will appear here"), style = AppUtils.longTermCache)
            return@Column
        }
        Text(verse.text, style = AppUtils.mediumCache, maxLines = 6)
        Spacer(GlanceModifier.height(6.dp))
        Text(verse.reference, style = AppUtils.recentCache, maxLines = 1)
    }
}
