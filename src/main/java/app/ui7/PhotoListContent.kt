/*
 * Draws one item of a lazy list, with mode deciding how the untyped photos list is read. In mode 0
 * each entry is cast to Uri and shown as a cropped thumbnail with a remove badge; in any other
 * mode the entry is cast to GroupForm and drawn by GroupFormRow. In both cases a click only stores
 * the clicked entry in selectedState, and whoever observes that holder acts on it.
 */
package app.ui7

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.forms.GroupFormRow
import app.images.LocalImage
import com.bribero.church.data.GroupForm
import com.bribero.church.data.Localizer

/**
 * photos is a List<*>, so element types are checked only by the casts at run time, and an entry of
 * the wrong type for the mode throws ClassCastException.
 */
class PhotoListContent(
    private val photos: List<*>,
    private val isEditable: Boolean,
    private val selectedState: MutableState<Any?>,
    private val mode: Int // 0 = Uri list, otherwise GroupForm list
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        when (mode) {
            0 -> {
                val url = photos[index] as Uri
                Box {
                    LocalImage(
                        url,
                        null,
                        Modifier.size(94.dp).clip(RoundedCornerShape(14.dp)),
                        ContentScale.Crop
                    )
                    // The 24 dp round badge sits 4 dp inside the top-right corner of the 94 dp
                    // thumbnail; with isEditable false the badge is still drawn, but taps on it do
                    // nothing.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(4.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.55f))
                            .clickable(enabled = isEditable, onClick = { selectedState.value = url }),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = Localizer.localized("Убрать фото", "Remove photo"),
                            modifier = Modifier.size(15.dp),
                            tint = Color.White
                        )
                    }
                }
            }
            else -> {
                val form = photos[index] as GroupForm
                // The trailing lambda stores the same GroupForm object taken from the list, so
                // observers can match it by identity.
                GroupFormRow(form, isEditable) { selectedState.value = form }
            }
        }
    }
}
