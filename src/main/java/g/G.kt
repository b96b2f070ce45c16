package g

import androidx.activity.result.contract.ActivityResultContracts

/** Obfuscated androidx.activity names of package g (androidx.activity.result.contract). */

/** ActivityResultContracts.PickVisualMedia.ImageOnly. */
object d_2 {
    val a: ActivityResultContracts.PickVisualMedia.ImageOnly get() = ActivityResultContracts.PickVisualMedia.ImageOnly
}
