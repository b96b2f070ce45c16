package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.glance.appwidget.updateAll
import com.bribero.church.data.ChurchApi
import com.bribero.church.data.PrayerNotifier
import com.bribero.church.data.ServiceAlarms
import com.bribero.church.data.SessionRepository
import com.bribero.church.data.WidgetDataStore
import com.bribero.church.data.WidgetPost
import com.bribero.church.ui.widget.FeedWidgetReceiver
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

/**
 * Background refresher for all widgets.
 *
 * Caches the church overview and, for a signed-in member with a feed widget
 * placed, the recent feed and its post thumbnails. Then polls prayer
 * notifications and re-renders every widget. Failures while re-rendering are
 * swallowed, so the widgets keep their last-known content.
 */
object WidgetRefresher {

    suspend fun refreshWidgets(context: Context) {
        val appContext = context.applicationContext
        val session = SessionRepository(appContext)
        val server = session.serverUrl()
        val token = session.token()

        // Cache the church overview regardless of sign-in state.
        ChurchApi.church(server)?.let { church ->
            WidgetDataStore.putChurch(appContext, church)
            ServiceAlarms.sync(appContext, church.services)
        }

        // A blank token means signed out.
        if (token.isNotBlank()) {
            // Only fetch the feed when a feed widget is placed.
            val hasFeedWidget = runCatching {
                val ids = AppWidgetManager.getInstance(appContext)
                    ?.getAppWidgetIds(ComponentName(appContext, FeedWidgetReceiver::class.java))
                ids != null && ids.isNotEmpty()
            }.getOrDefault(false)
            if (hasFeedWidget) {
                // Recent member feed for the feed widget.
                ChurchApi.feed(server, token, limit = 25)?.let { feed ->
                    WidgetDataStore.putFeed(appContext, feed)
                    // Cache thumbnails of the first posts to disk for the feed widget.
                    cacheThumbnails(appContext, server, token, feed.posts.take(3))
                }
            }
        } else {
            // Signed out: don't keep serving one member's feed to the widget.
            WidgetDataStore.clearMemberData(appContext)
            // An empty keep set removes every cached thumbnail.
            pruneThumbnails(appContext, keep = emptySet())
        }

        // Check for prayer notifications.
        PrayerNotifier.poll(appContext)

        // Re-render every widget so it reflects fresh data.
        runCatching {
            InfoGlanceWidget(0).updateAll(appContext)
            InfoGlanceWidget(1).updateAll(appContext)
            GlanceWidget(1).updateAll(appContext)
            GlanceWidget(0).updateAll(appContext)
        }
    }

    /**
     * Download the first photo of each post (not yet cached), down-sample it
     * and save a small rounded 144px PNG per post. Prunes cache files for posts
     * no longer shown. Decode and write failures are swallowed.
     */
    suspend fun cacheThumbnails(
        context: Context,
        server: String,
        token: String,
        posts: List<WidgetPost>,
    ) {
        val keep = mutableSetOf<String>()
        posts.forEach { post ->
            val path = post.photos.firstOrNull() ?: return@forEach
            val key = "post-" + post.id
            // The key is kept before the cache check, so files already cached for shown posts
            // survive the prune below.
            keep += key
            val dir = File(context.cacheDir, "widget-thumbs").apply { mkdirs() }
            // A post's thumbnail is written only once. An existing file is reused even if the
            // post's first photo later changes.
            if (File(dir, "$key.png").isFile) return@forEach // already cached for this post
            val bytes = ChurchApi.image(server, path, token)
            if (bytes == null || bytes.isEmpty()) return@forEach
            runCatching {
                // Down-sample by powers of two while the image stays at least
                // 144px, then crop to a 144px rounded PNG.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                val largest = maxOf(bounds.outWidth, bounds.outHeight)
                // Bytes that aren't a decodable image leave the bounds non-positive, so no file is
                // written and the post is retried next refresh.
                if (largest <= 0) return@runCatching
                val target = 144
                var sample = 1
                // Halve while the next halving still leaves the longest edge at least 144px. For
                // 1200px the sample goes 2, 4, 8 and stops, since 1200/16 = 75; 1200/8 gives
                // 150px.
                while (largest / (sample * 2) >= target) sample *= 2
                val opts = BitmapFactory.Options().apply { inSampleSize = sample }
                val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts) ?: return@runCatching
                val round = makeRoundThumbnail(decoded)
                val thumbDir = File(context.cacheDir, "widget-thumbs").apply { mkdirs() }
                FileOutputStream(File(thumbDir, "$key.png")).use { round.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // Recycled only after the PNG is written. A failure before this point leaves both
                // bitmaps to the collector.
                decoded.recycle()
                round.recycle()
            }
        }
        // Deletes every thumbnail whose key isn't among these posts, including posts with no photo
        // or a failed download.
        pruneThumbnails(context, keep)
    }

    /** Square-crop to the smaller edge, scale to 144px, then round the corners. */
    fun makeRoundThumbnail(src: Bitmap): Bitmap {
        // At least 1 so createBitmap never gets a zero size. A smaller edge under 144px is scaled
        // up.
        val size = min(src.width, src.height).coerceAtLeast(1)
        val x = (src.width - size) / 2
        val y = (src.height - size) / 2
        val square = Bitmap.createBitmap(src, x, y, size, size)
        val target = 144
        val scaled = Bitmap.createScaledBitmap(square, target, target, true)
        // createScaledBitmap may return the source itself when it is already 144px. Recycling it
        // then would break the shader below.
        if (square !== scaled) square.recycle()
        val out = Bitmap.createBitmap(target, target, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // 144 * 0.18 gives a 25.92px corner radius.
        val radius = target * 0.18f // a touch of corner rounding, not a full circle
        canvas.drawRoundRect(RectF(0f, 0f, target.toFloat(), target.toFloat()), radius, radius, paint)
        // Safe to recycle here because the round rect has already been drawn into out.
        scaled.recycle()
        return out
    }

    fun pruneThumbnails(context: Context, keep: Set<String>) {
        runCatching {
            val dir = File(context.cacheDir, "widget-thumbs").apply { mkdirs() }
            dir.listFiles()?.forEach { f ->
                if (f.nameWithoutExtension !in keep) f.delete()
            }
        }
    }
}
