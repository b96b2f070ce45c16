/*
 * Defines two widgets fed from WidgetDataStore caches. The schedule widget drops services that
 * started over an hour ago and keeps the first three of the rest. The feed widget keeps the first
 * ten posts, decodes any cached PNG per post from cacheDir/widget-thumbs, and notes whether a
 * session token is present. All loading ends before provideContent.
 */
package app.widget

import android.content.Context
import android.graphics.BitmapFactory
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.bribero.church.data.SessionRepository
import com.bribero.church.data.WidgetDataStore
import java.io.File

/**
 * Glance-виджеты. Данные (кэш церкви/ленты) читаются из [WidgetDataStore],
 * картинки постов — из кэша `widget-thumbs` в cacheDir.
 */

private const val ITEM_LIMIT = 3

private const val FEED_ITEM_LIMIT = 10

/** События, начавшиеся больше часа назад, в виджет не попадают. */
private const val WIDGET_STALE_WINDOW_MS = 3_600_000L

/** Виджет ближайших событий. */
class ScheduleGlanceWidget : GlanceAppWidget() {

    override val sizeMode = SizeMode.Single

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val church = WidgetDataStore.church(context)
        val now = System.currentTimeMillis()
        // An unparsed startsAt maps to Long.MAX_VALUE and is kept. At 10:00, 8:59 is dropped and
        // 9:00 kept. take keeps list order without sorting.
        val items = (church?.services ?: emptyList())
            .filter { (it.startsAt.toMillis() ?: Long.MAX_VALUE) >= now - WIDGET_STALE_WINDOW_MS }
            .take(ITEM_LIMIT)
        provideContent { ScheduleWidgetContent(context, items) }
    }
}

/** Виджет ленты (посты). */
class MemberCardGlanceWidget : GlanceAppWidget() {

    override val sizeMode = SizeMode.Single

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Only a token with non-whitespace content counts as signed in.
        val signedIn = !SessionRepository(context).token().isBlank()
        val feed = WidgetDataStore.feed(context)
        val posts = (feed?.posts ?: emptyList()).take(FEED_ITEM_LIMIT)
        // Posts with no file, or with a file that fails to decode, are left out of the map, so a
        // lookup by their id yields null.
        val images = posts.mapNotNull { post ->
            val key = "post-${post.id}"
            val dir = File(context.cacheDir, "widget-thumbs")
            dir.mkdirs()
            val file = File(dir, "$key.png")
            val bitmap = if (file.isFile) {
                runCatching { BitmapFactory.decodeFile(file.path) }.getOrNull()
            } else {
                null
            }
            bitmap?.let { post.id to it }
        }.toMap()
        provideContent { MemberCardWidgetContent(context, posts, images, signedIn) }
    }
}
