@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package util

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import io.ktor.util.AttributeKey

/* Package util: readable made-up names for a compose-ui graphics function and a ktor type. */

/** DrawScope.drawLayer(graphicsLayer). */
object LayerDrawing {
    @JvmStatic
    fun drawLayer(scope: DrawScope, layer: GraphicsLayer) = scope.drawLayer(layer)
}

/** The AttributeKey a ktor client plugin is stored under (ClientPluginBuilder's key). */
typealias PluginKey = AttributeKey<*>
