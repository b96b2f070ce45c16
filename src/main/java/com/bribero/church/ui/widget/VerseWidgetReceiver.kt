package com.bribero.church.ui.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.VerseGlanceWidget

/** The system's entry to the verse widget ([VerseGlanceWidget]). */
class VerseWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = VerseGlanceWidget()
}
