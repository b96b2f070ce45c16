package g

import androidx.activity.result.contract.ActivityResultContracts

/** Obfuscated androidx.activity names of package g (androidx.activity.result.contract). */

/** ActivityResultContracts.PickVisualMedia.ImageOnly. */
object d_2 {
    val a: ActivityResultContracts.PickVisualMedia.ImageOnly get() = ActivityResultContracts.PickVisualMedia.ImageOnly
}

/**
 * R8-merged activity-result contracts, built with a kind number. Kind 6 is GetMultipleContents
 * (the send sheet's attachments: its result handler keeps up to six).
 */
fun a_2(kind: Int): ActivityResultContracts.GetMultipleContents = ActivityResultContracts.GetMultipleContents()
