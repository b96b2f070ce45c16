package app.album.ui

import androidx.glance.GlanceModifier

/** The empty GlanceModifier the widget code starts its modifier chains from (the name is R8's). */
object Spacer {
    @JvmField val instance: GlanceModifier = GlanceModifier
}
