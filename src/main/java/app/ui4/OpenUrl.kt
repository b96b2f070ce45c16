package app.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] with the app that handles it (the browser); nothing opens when none can. */
fun Context.openUrl(url: String) {
    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}
