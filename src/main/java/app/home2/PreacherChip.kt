/*
 * Draws one preacher as a tappable column 76dp wide: a 64dp circle holding the photo, with the
 * name below in at most two centred lines. The click handler covers the whole column and is
 * announced as a button.
 */
package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** A preacher's round photo (their initial under it) with the name below; a tap opens them. */
@Composable
fun PreacherChip(name: String, imageUrl: String, onClick: () -> Unit) {
    Column(
        Modifier.width(76.dp).clip(itemPadding).clickable(role = Role.Button, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The circle is clipped and filled with the primary container colour, so it shows as a
        // coloured disc until a photo covers it.
        Box(Modifier.size(64.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer), contentAlignment = Alignment.Center) {
            // Box draws its children in order, so this letter sits under the photo and shows only
            // where the photo draws nothing; an empty name gives no letter.
            Text(name.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.titleLarge)
            // Crop fills the whole 64dp square, which the circle's clip then rounds.
            AsyncImage(imageUrl, null, Modifier.size(64.dp), contentScale = ContentScale.Crop)
        }
        Text(name, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
    }
}
