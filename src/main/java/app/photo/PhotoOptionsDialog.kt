package app.photo

import android.net.Uri
import androidx.compose.runtime.Composable
import app.feed2.DoorFraming
import app.youth.PhotoFramer

/**
 * The options of a just-picked event photo: its framing (focus point and zoom), through the
 * events page's framer. [onDone] gets the chosen framing, [onDismiss] closes without one.
 */
@Composable
fun PhotoOptionsDialog(uri: Uri, framing: DoorFraming, onDone: (DoorFraming) -> Unit, onDismiss: () -> Unit) {
    PhotoFramer(framing, uri.toString(), onDismiss, onDone)
}
