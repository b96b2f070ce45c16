/*
 * Bundles an HttpSendSender with a coroutine context so the holder works as a coroutine scope.
 */
package client.plugin

import app.dispatch3.CoroutineScope
import kotlin.coroutines.CoroutineContext
import plugins.HttpSendSender

class HttpSenderContext(
    val httpSendSender: HttpSendSender,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
