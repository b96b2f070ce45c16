package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import app.widget.AppUtils
import Z.withComposer

/** Widget building blocks (an R8-merged holder; composer, `$changed` and default mask passed by hand). */
object CommonWidgets {
    /** An icon and a line of text beside it, e.g. the church widget's prayer count. */
    @JvmStatic
    fun IconText(text: String, modifier: GlanceModifier?, icon: ImageProvider, maxLines: Int, composer: Composer, changed: Int, default: Int) =
        withComposer(composer) {
            Row(if (default and 2 != 0) GlanceModifier else modifier ?: GlanceModifier, verticalAlignment = Alignment.CenterVertically) {
                Image(icon, null, GlanceModifier.size(16.dp))
                Spacer(GlanceModifier.width(6.dp))
                Text(text, style = AppUtils.mediumCache, maxLines = if (default and 8 != 0) 1 else maxLines)
            }
        }
}
