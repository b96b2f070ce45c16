package com.bribero.church.ui.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.MemberCardGlanceWidget

/** The system's entry to the feed widget ([MemberCardGlanceWidget]). */
class FeedWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = MemberCardGlanceWidget()
}
