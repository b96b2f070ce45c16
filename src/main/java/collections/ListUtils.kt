@file:JvmName("ListUtilsKt")

package collections

import android.net.Uri

/** The picked files with [uri] toggled: taken out when it is there, else added at the end. */
fun toggleUri(uris: List<Uri>, uri: Uri): List<Uri> = if (uri in uris) uris - uri else uris + uri
