/*
 * Each update reads the church cache before composing and passes one value, or null, to
 * VerseWidgetContent.
 */
package app.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.bribero.church.data.WidgetDataStore

/**
 * Glance-виджет со стихом; если стиха нет, показывается псалом.
 * Данные берёт из [WidgetDataStore].
 */
class VerseGlanceWidget : GlanceAppWidget() {

    override val sizeMode = SizeMode.Single

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val church = WidgetDataStore.church(context)
        // The value is null when there is no church record or when both fields are null.
        val verse = church?.verse ?: church?.psalm
        provideContent { VerseWidgetContent(context, verse) }
    }
}
