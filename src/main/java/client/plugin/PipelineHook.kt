/*
 * Installs a plugin handler on the client according to the hook's id, casting the handler to the
 * function arity that the id's interceptor expects.
 */
package client.plugin

import client.HttpClient
import client.ResponseInterceptor
import interceptors.RequestInterceptor
import plugins.ReceiveInterceptor
import plugins.SendPipelineFeature
import plugins.pluginOf
import request.RequestPhases
import response.ResponsePhases
import send.SendInterceptor

class PipelineHook(val id: Int) : Hook {

    // The id selects the pipeline and phase the handler is attached to.
    override fun install(client: HttpClient, scope: Function<*>) {
        when (id) {
            // Each branch's cast fixes the handler arity it needs; a handler of another arity
            // throws ClassCastException when installed.
            0 -> client.requestPipeline.intercept(RequestPhases.State, RequestInterceptor(scope as Function4<*, *, *, *, *>, null, 8))
            1 -> client.receivePipeline.intercept(ResponsePhases.Receive, ReceiveInterceptor(scope as Function3<*, *, *, *>, null, 3))
            // Send handlers are not put on a pipeline; they are appended to the interceptor list
            // of the SendPipelineFeature that pluginOf returns for this client.
            2 -> {
                val handler = scope as Function3<*, *, *, *>
                val key = SendPipelineFeature.key
                val feature = pluginOf(client) as SendPipelineFeature
                feature.interceptors.add(SendInterceptor(handler, client, null, 2))
            }
            3 -> client.requestPipeline.intercept(RequestPhases.Before, RequestInterceptor(scope as Function2<*, *, *>, null, 9))
            4 -> client.requestPipeline.intercept(RequestPhases.Transform, RequestInterceptor(scope as Function5<*, *, *, *, *, *>, null, 10))
            else -> client.responsePipeline.intercept(ResponsePhases.After, ResponseInterceptor(scope as Function5<*, *, *, *, *, *>, null, 5))
        }
    }

    companion object {
        /**
         * What a hook does depends only on its id: SEND_HOOK installs on the request State phase,
         * and REQUEST_HOOK on the send feature.
         */
        val SEND_HOOK = PipelineHook(0)
        val RECEIVE_HOOK = PipelineHook(1)
        val REQUEST_HOOK = PipelineHook(2)
        val RESPONSE_HOOK = PipelineHook(3)
        val ERROR_HOOK = PipelineHook(4)
        /**
         * Id 5 has no branch of its own, so it falls to else and attaches to the response After
         * phase.
         */
        val CLOSE_HOOK = PipelineHook(5)
    }
}
