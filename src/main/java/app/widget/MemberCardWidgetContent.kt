package app.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.Text
import com.bribero.church.data.Localizer
import com.bribero.church.data.WidgetPost

/** The feed widget: the latest posts for a signed-in member, else a prompt to sign in. */
@Composable
fun MemberCardWidgetContent(context: Context, posts: List<WidgetPost>, images: Map<Int, Bitmap>, signedIn: Boolean) {
    Column(
        modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(14.dp)
            .clickable(AppUtils.buildOpenLinkIntent(context, "fmc://churchlife")),
    ) {
        FeedHeader()
        Spacer(GlanceModifier.height(8.dp))
        when {
            !signedIn -> Text(Localizer.localized("Войдите, чтобы видеть ленту", "Sign in to see the feed"), style = secondaryTextStyle)
            posts.isEmpty() -> Text(Localizer.localized("Записей пока нет", "No posts yet"), style = secondaryTextStyle)
            else -> PostList(context, posts, images)
        }
    }
}
