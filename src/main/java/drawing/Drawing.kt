package drawing

/* Package drawing: androidx.compose.ui.graphics.drawscope.DrawScope under a readable made-up name. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
