@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package response

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelinePhase

/*
 * Package response: the response-side pipeline phases the ktor client hooks intercept
 * (client/plugin/PipelineHook.kt is a copy of ktor's hooks). Checked with javap -c on ktor 3.3.3:
 * ResponseHook intercepts receivePipeline at HttpReceivePipeline.State, TransformResponseBodyHook
 * intercepts responsePipeline at HttpResponsePipeline.Transform.
 */
object ResponsePhases {
    @JvmField
    val Receive: PipelinePhase = HttpReceivePipeline.State

    @JvmField
    val After: PipelinePhase = HttpResponsePipeline.Transform
}
