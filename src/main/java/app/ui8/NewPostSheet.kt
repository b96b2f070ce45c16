/*
 * Shows a bottom sheet for writing a new post with a title and up to six attached photos. The
 * title and the photo list live in remembered state, so they last only while the sheet stays in
 * composition. Photos come from the system picker through an activity-result launcher, appear as a
 * scrollable thumbnail strip, and can be removed one at a time. Publishing hands both values to
 * the caller and then closes the sheet.
 */
package app.ui8

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bribero.church.data.Localizer

/**
 * The enabled flag only gates the publish button; the caller decides when publishing is allowed,
 * and this code does not check the title.
 */
@Composable
internal fun NewPostSheet(color: Color, onSave: (String, List<Uri>) -> Unit, onDismiss: () -> Unit, enabled: Boolean) {
    var title by remember { mutableStateOf("") }
    // Holds picked content URIs in pick order. A URI picked twice is kept twice.
    var photos by remember { mutableStateOf(listOf<Uri>()) }
    // Appends only as many picks as fit under the cap of six. For example, with 4 photos attached
    // and 5 picked, take(2) keeps the first two, so the list reaches 6. The picker is not told
    // about the cap, so extra picks are dropped here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { picked -> photos += picked.take(6 - photos.size) }
    FmcSheet(onDismiss) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(Localizer.localized("Новый пост", "New post"), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), placeholder = { Text(Localizer.localized("Заголовок", "Title")) }, minLines = 4)
            // The strip is omitted entirely when no photo is attached, so an empty sheet shows no
            // blank row.
            if (photos.isNotEmpty()) Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (uri in photos) Box {
                    // Crop fills the 84 dp square whatever the image's aspect ratio, and the 14 dp
                    // clip rounds the corners of the cropped result.
                    AsyncImage(uri, null, Modifier.size(84.dp).clip(RoundedCornerShape(14.dp)), contentScale = ContentScale.Crop)
                    // Round remove badge in the top-end corner of the thumbnail
                    Box(Modifier.align(Alignment.TopEnd).padding(4.dp).size(24.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.6f)).clickable { photos = photos - uri }, contentAlignment = Alignment.Center) {
                        Icon(Icons.Default.Close, Localizer.localized("Убрать", "Remove"), Modifier.size(14.dp), tint = Color.White)
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ launcher.launch("image/*") }, enabled = photos.size < 6) { Text(Localizer.localized("Прикрепить фото", "Attach photo"), color = color) }
            }
            // onSave runs before onDismiss, so the caller receives the title and photos before the
            // sheet closes. Both values pass unchanged, and an empty title or empty list is
            // allowed.
            Button({ onSave(title, photos); onDismiss() }, Modifier.fillMaxWidth().height(48.dp), enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = onAccentColor())) {
                Text(Localizer.localized("Опубликовать", "Publish"))
            }
        }
    }
}
