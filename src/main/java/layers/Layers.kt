package layers

/* Package layers: androidx.compose.ui.graphics.layer.GraphicsLayer under a readable made-up name. */
typealias Layer = androidx.compose.ui.graphics.layer.GraphicsLayer
