/*
 * Shows post previews in a scrolling Glance list, giving each PostPreview the bitmap stored under
 * its post id, or null when images has no entry.
 */
package app.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import app.feed.PostPreview
import com.bribero.church.data.WidgetPost

/** Список превью постов (фото + текст) в виджете ленты. */
@Composable
internal fun PostList(context: Context, posts: List<WidgetPost>, images: Map<Int, Bitmap>) {
    LazyColumn {
        items(posts) { post ->
            PostPreview(context, post, images[post.id])
        }
    }
}
