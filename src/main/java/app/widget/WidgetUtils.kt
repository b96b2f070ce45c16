package app.widget

import android.content.Context
import androidx.glance.action.Action

/** The widget helpers under the names ChurchComposables calls them by, joined to [AppUtils]. */
object WidgetUtils {
    /** A server timestamp as epoch millis; null when it does not parse. */
    fun parseStartsAt(startsAt: String): Long? = startsAt.toMillis()

    fun formatTime(epochMs: Long): String = AppUtils.formatTime(epochMs)

    /** Opens [link] in MainActivity. */
    fun openAction(context: Context, link: String): Action = AppUtils.buildOpenLinkIntent(context, link)
}
