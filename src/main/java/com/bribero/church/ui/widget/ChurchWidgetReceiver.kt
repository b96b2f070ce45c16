package com.bribero.church.ui.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.ChurchGlanceWidget

/** The system's entry to the church widget ([ChurchGlanceWidget]). */
class ChurchWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ChurchGlanceWidget()
}
