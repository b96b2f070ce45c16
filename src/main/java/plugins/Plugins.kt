@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package plugins

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.plugin

/* Package plugins: ktor client plugin types (io.ktor.client.plugins[.api]) under readable made-up names. */

/** ClientPluginBuilder (the receiver of a createClientPlugin body: pluginConfig, on(hook, handler)). */
typealias PluginBuilder = ClientPluginBuilder<*>

/** Sender (HttpSend's sender, execute(request)). */
typealias HttpSendSender = Sender

/** HttpSend (its companion HttpSend.Plugin holds key). */
typealias SendPipelineFeature = HttpSend

/** client.plugin(HttpSend). */
fun pluginOf(client: HttpClient): HttpSend = client.plugin(HttpSend)
