/*
 * Holds a plugin's key, configuration and session function, and runs a replaceable close action
 * when the scope is closed.
 */
package client.plugin

import app.youth.DefaultValueProvider
import java.io.Closeable
import util.PluginKey

class PluginScope(
    val key: PluginKey,
    val config: Any,
    val session: (Any) -> Any,
) : Closeable {
    var closeAction: () -> Unit = DefaultValueProvider(6)

    override fun close() {
        closeAction()
    }
}
