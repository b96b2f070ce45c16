/*
 * Builds an author line and a two-line summary of a post. The summary is the body, or a label
 * chosen from attachment counts, followed by a relative age when createdAt parses.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.text.Text
import com.bribero.church.data.Localizer
import com.bribero.church.data.postDisplayAuthor
import com.bribero.church.data.WidgetPost

/** Текстовый блок превью поста: автор + текст (или тип вложений) и давность. */
@Composable
fun PostMeta(post: WidgetPost) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = postDisplayAuthor(post.author),
                style = titleTextStyle,
                maxLines = 1,
            )
        }
        val ago = post.createdAt.toMillis()?.let { createdAt ->
            val minutes = ((System.currentTimeMillis() - createdAt) / 60_000L).coerceAtLeast(0L)
            when {
                minutes < 1L -> localizedLabel("сейчас", "now")
                minutes < 60L -> localizedLabel("$minutes мин", "${minutes}m")
                minutes < 1440L -> {
                    val hours = minutes / 60
                    localizedLabel("$hours ч", "${hours}h")
                }
                else -> {
                    val days = minutes / 1440
                    localizedLabel("$days дн", "${days}d")
                }
            }
        }
        // Пост без текста подписывается по типу вложений.
        var body = post.body
        if (body.isBlank()) {
            // Videos win over photos, so a post with one video and three photos reads Video. A
            // post with no attachments reads Post.
            body = when {
                post.videos > 0 -> Localizer.localized("Видео", "Video")
                post.photos.size > 1 -> Localizer.localized("Фотографии", "Photographs")
                post.photos.isNotEmpty() -> Localizer.localized("Фотография", "Photograph")
                else -> Localizer.localized("Запись", "Post")
            }
        }
        // When the time doesn't parse, the age and its separator are left off.
        Text(
            text = if (ago != null) "$body · $ago" else body,
            style = secondaryTextStyle,
            maxLines = 2,
        )
    }
}
