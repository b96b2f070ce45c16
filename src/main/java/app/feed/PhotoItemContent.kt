/*
 * Renders one list item, choosing the layout by caseIndex and reporting taps through one shared
 * MutableState. What that state holds depends on the case: an Int photo position for case 0, the
 * tapped BookHymn for cases 1 to 3, and otherwise the list of picked Uris, which the corner button
 * shrinks.
 */
package app.feed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bribero.church.data.ChurchAlbumPhoto
import com.bribero.church.data.BookHymn
import com.bribero.church.data.Localizer
import app.compose.theme.Icon
import app.album.ui.showImage
import app.books.ui.BookHymnListItem
import app.images.UriImage

// Item content for several lists; caseIndex selects which kind of item is rendered.
internal class PhotoItemContent(
  val photos: List<Any>,
  val state: MutableState<Any?>,
  val caseIndex: Int
) {
  /**
   * index must be a valid position in photos, and that element must be the type its branch casts
   * to, or the cast throws ClassCastException.
   */
  @Composable
  operator fun invoke(scope: Any, index: Int) {
    when(caseIndex) {
    0 -> {
      // A tap stores the photo's position rather than the photo itself; aspectRatio(1f) keeps the
      // full-width cell square.
      val photo = photos[index] as ChurchAlbumPhoto
                      showImage(
                        photo.url,
                        360,
                        Modifier
                          .fillMaxWidth()
                          .aspectRatio(1f)
                          .clickable { state.value = index }
                      )
    }
    // Cases 1 to 3 render the same way: each passes a callback that stores the tapped hymn in
    // state.
    1 -> {
      val hymn = photos[index] as BookHymn
      BookHymnListItem(hymn, { state.value = hymn })
    }
    2 -> {
      val hymn = photos[index] as BookHymn
      BookHymnListItem(hymn, { state.value = hymn })
    }
    3 -> {
      val hymn = photos[index] as BookHymn
      BookHymnListItem(hymn, { state.value = hymn })
    }
    else -> {
      // In this branch state must already hold a List for the close button's cast to work. Removal
      // builds a new list without the first occurrence of uri, so with [a, b, a] a tap on an a
      // thumbnail leaves [b, a]; the change reaches state only because the new list is assigned
      // and the old one is never mutated.
      val uri = photos[index] as Uri
                      Box(Modifier) {
                        UriImage(
                          uri,
                          null,
                          Modifier
                            .size(64.dp)
                            .clip(RoundedCornerShape(10.dp)),
                          ContentScale.Crop
                        )
                        // Small round button in the corner that removes the picked photo
                        Box(
                          Modifier
                            .align(Alignment.TopEnd)
                            .padding(3.dp)
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.55f))
                            .clickable { state.value = (state.value as List<*>) - uri },
                          contentAlignment = Alignment.Center
                        ) {
                          Icon(
                            Icons.Default.Close,
                            Localizer.localized("Убрать фото", "Remove photo"),
                            Modifier.size(14.dp),
                            Color.White
                          )
                        }
                      }
    }
    }
  }
}
