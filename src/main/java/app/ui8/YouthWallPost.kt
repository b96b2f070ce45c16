package app.ui8

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bribero.church.data.YouthPhoto
import com.bribero.church.data.Localizer
import com.bribero.church.data.YouthPost

/** The emoji a youth post can get, in the order the wall shows them. */
val YouthReactions = listOf("❤️", "🙏", "🔥", "😂")

/**
 * One post on the youth wall: author, time, text, photos, the reactions (a tap reacts, the same
 * emoji again takes it back), the comments and, for its author or a leader, delete.
 */
@Composable
fun YouthWallPost(post: YouthPost, canDelete: Boolean, photoUrl: (Int, Int) -> String, onReact: (String) -> Unit, onReactors: (String) -> Unit, onComments: () -> Unit, onDelete: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(post.author, style = MaterialTheme.typography.titleSmall)
            Text(post.createdAt.replace('T', ' ').take(16), style = MaterialTheme.typography.labelSmall)
            if (post.body.isNotBlank()) Text(post.body)
            if (post.photos.isNotEmpty()) {
                // The first commit's grid (six tiles, the last "+N" until tapped); a tile opens the photo full screen.
                var open by remember(post.id) { mutableStateOf<YouthPhoto?>(null) }
                StackedMediaRows(ArrayList(post.photos), { photoUrl(post.id, it.id) }, { open = it }, MaterialTheme.colorScheme.surface)
                open?.let { photo -> Dialog({ open = null }, DialogProperties(usePlatformDefaultWidth = false)) { FullscreenGallery(photoUrl(post.id, photo.id)) { open = null } } }
            }
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                for (emoji in YouthReactions) {
                    val count = post.reactions[emoji] ?: 0
                    val mine = post.myReaction == emoji
                    TextButton(onClick = { onReact(emoji) }) { Text(if (mine) "[$emoji $count]" else "$emoji $count") }
                }
            }
            Row {
                if (post.reactions.isNotEmpty()) TextButton(onClick = { onReactors(post.myReaction ?: post.reactions.keys.first()) }) { Text(Localizer.localized("Кто отреагировал", "Who reacted")) }
                TextButton(onClick = onComments) { Text(Localizer.localized("Комментарии · ${post.commentCount}", "Comments · ${post.commentCount}")) }
                if (canDelete) TextButton(onClick = onDelete) { Text(Localizer.localized("Удалить пост", "Delete post")) }
            }
        }
    }
}
