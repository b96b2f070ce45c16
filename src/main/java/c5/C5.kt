package c5

/** Obfuscated ktor names of package c5 (io.ktor.client.plugins.api), joined to the real classes. */

/** The receiver of a client plugin's onRequest handler. */
typealias g_2 = io.ktor.client.plugins.api.OnRequestContext

/** The receiver of a client plugin's onResponse handler. */
typealias h_2 = io.ktor.client.plugins.api.OnResponseContext

/** androidx.compose.ui.graphics.drawscope.DrawContext (the drawContext of CanvasDrawScope). */
typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawContext

/** DrawContext.canvas. */
fun androidx.compose.ui.graphics.drawscope.DrawContext.s(): androidx.compose.ui.graphics.Canvas = canvas

/** DrawContext.size = Size(packed). */
fun androidx.compose.ui.graphics.drawscope.DrawContext.O(size: Long) {
    this.size = androidx.compose.ui.geometry.Size(size)
}
