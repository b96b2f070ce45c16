package app.pages

import androidx.compose.runtime.Composable
import app.feed2.EventKind

/** The edit sheet of a Home card (job 143); not written yet, so nothing opens it. */
@Composable
fun CardEditSheet(kind: EventKind, onDismiss: () -> Unit) {
    // Never opened while CardOrderSection lists no cards.
}
