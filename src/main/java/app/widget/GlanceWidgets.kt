package app.widget

import androidx.glance.appwidget.GlanceAppWidget

/** The shrunk code's names for the widgets in GlanceWidget.kt: 0 the events widget, 1 the feed widget. */
fun GlanceWidget(kind: Int): GlanceAppWidget = if (kind == 1) MemberCardGlanceWidget() else ScheduleGlanceWidget()

/** The shrunk code's names for the church (0) and verse (1) widgets. */
fun InfoGlanceWidget(kind: Int): GlanceAppWidget = if (kind == 1) VerseGlanceWidget() else ChurchGlanceWidget()
