/*
 * Renders one member row in regular Compose as an avatar stack beside a text column, and one click
 * runs two callbacks in a fixed order. The avatar first draws a tinted circle holding the name's
 * initial. When a photo version exists, it lays a network image over that circle, so the letter
 * shows wherever the image has not drawn. A separate live dot is layered on top.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.bribero.church.FmcApplication
import com.bribero.church.data.Localizer

/**
 * One person of the members list: avatar (with a green dot while they are live), name and
 * ministry role. A tap runs [onPersonClick] and then [onOpenProfile].
 */
@Composable
internal fun SectionRow(
    person: ChurchLivePerson,
    onOpenProfile: (ChurchLivePerson) -> Unit,
    onPersonClick: (ChurchLivePerson) -> Unit,
) {
    // The avatar URL comes from the application's api object, so this composable requires the
    // Application to be an FmcApplication; the cast throws otherwise.
    val api = (LocalContext.current.applicationContext as FmcApplication).api
    // Clip comes before clickable so the press ripple is rounded to 12dp, and padding comes after
    // it so the 4dp vertical margin is part of the tap target.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                // onPersonClick always runs before onOpenProfile, and both get the same person.
                onPersonClick(person)
                onOpenProfile(person)
            }
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The outer box is not clipped, so the live dot aligned to its bottom-end corner is drawn
        // whole, even where it lies outside the circular avatar.
        Box(Modifier.size(40.dp)) {
            Box(
                Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center,
            ) {
                // take(1) on an empty displayName gives an empty string, which leaves just the
                // coloured circle.
                Text(person.displayName.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer, fontWeight = FontWeight.SemiBold)
                // A version of 0 means the person has no photo.
                if (person.avatarVersion > 0) {
                    // The image comes after the letter in the same box, so once loaded it covers
                    // the initial; both are clipped to the 40dp circle.
                    AsyncImage(api.avatarUrl(person.id, person.avatarVersion), null, Modifier.size(40.dp).clip(CircleShape))
                }
            }
            if (person.isLive) {
                Box(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF34C759))
                        .semantics { contentDescription = Localizer.localized("в сети", "live") },
                )
            }
        }
        // weight(1f) gives the text column all the width left after the avatar and the 12dp
        // spacing, so names are cut to one line instead of widening the row.
        Column(Modifier.weight(1f)) {
            Text(person.displayName, color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Medium, maxLines = 1)
            // A null or blank role shows no second line, so the row holds only the name.
            person.ministryRole?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 13.sp, maxLines = 1)
            }
        }
    }
}
