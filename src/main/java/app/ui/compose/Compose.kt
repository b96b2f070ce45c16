package app.ui.compose

// compose-ui geometry value classes, boxed, as R8 renamed them in the shrunk app (names-notes M4).

/** Offset (boxed; built from its packed Long). */
typealias b_2 = androidx.compose.ui.geometry.Offset

/** Size (boxed; built from its packed Long, e.g. 0x7FC000007FC00000 = Size.Unspecified). */
typealias f_2 = androidx.compose.ui.geometry.Size
