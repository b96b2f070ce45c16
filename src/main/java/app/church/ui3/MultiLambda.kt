/*
 * Fills a lazy list with one row per reactor, reading the list by index and taking each element as
 * a YouthReactor. Each row lays out an avatar, the display name and the reacted emoji. The avatar
 * image comes from the avatarUrl function, called with the reactor's user id and avatar version. A
 * reactor whose version is 0 or below gets a tinted circle with their initial instead.
 */
package app.church.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bribero.church.data.YouthReactor

/**
 * The "who reacted" sheet's list content (EventSheetLambda): a row per reactor with their avatar
 * (through [avatarUrl] (user id, avatar version) -> image URL; the initial while they have none),
 * name and emoji.
 */
class MultiLambda(val list: List<*>, val avatarUrl: Function2<*, *, *>) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Rows are built lazily by position. Every element must be a YouthReactor, or the cast
        // below throws.
        scope.items(list.size) { i ->
            val reactor = list[i] as YouthReactor
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val avatar = Modifier.size(36.dp).clip(CircleShape)
                // Only a version above 0 loads an image. For example, user 42 at version 3 loads
                // avatarUrl(42, 3).
                if (reactor.avatarVersion > 0) {
                    AsyncImage((avatarUrl as (Int, Int) -> String)(reactor.userId, reactor.avatarVersion), null, avatar, contentScale = ContentScale.Crop)
                } else {
                    Box(avatar.background(MaterialTheme.colorScheme.secondaryContainer), contentAlignment = Alignment.Center) {
                        // take(1) on an empty name gives an empty string rather than failing, so
                        // the circle is simply left blank.
                        Text(reactor.displayName.take(1).uppercase(), color = MaterialTheme.colorScheme.onSecondaryContainer)
                    }
                }
                // Weight 1 lets the name take the leftover width, which pushes the emoji to the
                // row's end.
                Text(reactor.displayName, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Text(reactor.emoji, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
