/*
 * Builds a Glance app-widget row for one post from a bitmap the caller has already loaded: the
 * optional image, then the text from PostMeta, with a tap sending a deep link built from the
 * post's id.
 */
package app.feed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import app.widget.AppUtils
import app.widget.PostMeta
import com.bribero.church.data.WidgetPost

/** One post in the feed widget: its cached rounded thumbnail (when there is one) and its text; opens the post. */
@Composable
fun PostPreview(context: Context, post: WidgetPost, image: Bitmap?) {
    Row(
        modifier = GlanceModifier.padding(vertical = 4.dp).clickable(AppUtils.buildOpenLinkIntent(context, "fmc://post/${post.id}")),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no bitmap the row drops both the image and its 8dp gap, so the text starts at the
        // row's edge.
        if (image != null) {
            Image(ImageProvider(image), contentDescription = null, modifier = GlanceModifier.size(44.dp))
            Spacer(GlanceModifier.width(8.dp))
        }
        PostMeta(post)
    }
}
