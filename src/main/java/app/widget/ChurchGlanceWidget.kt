/*
 * Each update loads the cached church record from WidgetDataStore before composing, then passes
 * it, null included, with the context to ChurchWidgetContent.
 */
package app.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.bribero.church.data.WidgetDataStore

/** Glance-виджет с данными церкви из [WidgetDataStore]. */
class ChurchGlanceWidget : GlanceAppWidget() {

    /**
     * Single mode builds one layout at the widget's minimum size rather than one per size.
     */
    override val sizeMode = SizeMode.Single

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val church = WidgetDataStore.church(context)
        provideContent { ChurchWidgetContent(context, church) }
    }
}
