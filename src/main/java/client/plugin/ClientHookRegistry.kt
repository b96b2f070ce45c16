/*
 * Collects one client plugin's hooks together with their handler functions. Each registration
 * appends an entry, so order and duplicates are kept.
 */
package client.plugin

import app.youth.DefaultValueProvider
import client.HttpClient
import util.PluginKey

class ClientHookRegistry(
    key: PluginKey,
    val client: HttpClient,
    val pluginConfig: Any,
) {
    val hooks = ArrayList<HookEntry>()

    fun addHook(hook: Hook, scope: Function<*>) {
        hooks += HookEntry(hook, scope)
    }

    val cleanup: DefaultValueProvider = DefaultValueProvider(6)
}
