package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * A member's round avatar: their picture from the server ([version] changes when they upload a
 * new one) over their initial; a tap opens the member ([openMember] with their id). Without a
 * [userId] only the initial shows and the tap does nothing.
 */
@Composable
fun MemberAvatar(name: String, userId: Int?, version: Int, size: Dp, openMember: (Int) -> Unit) {
    val modifier = Modifier.size(size).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer)
    Box(if (userId != null) modifier.clickable { openMember(userId) } else modifier, contentAlignment = Alignment.Center) {
        Text(name.trim().take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer, fontSize = (size.value * 0.42f).sp)
        if (userId != null) {
            val repository = util.rememberChurchRepository()
            AsyncImage(repository.avatarUrl(userId, version), null, Modifier.size(size), contentScale = ContentScale.Crop)
        }
    }
}
