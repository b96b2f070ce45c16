package app.pages

import androidx.compose.runtime.Composable

/** The edit sheet of a Church Life tab (job 143); not written yet, so nothing opens it. */
@Composable
fun TabEditSheet(key: String, title: String, onDismiss: () -> Unit) {
    // Never opened while CardOrderSection lists no cards.
}
