/*
 * Sends a request built from the stored builder through the client, completes the job of the
 * resulting response, and returns a response from execute. Cancellation during execute is
 * converted before it is rethrown. toString shows builder.a inside brackets.
 */
package app.http

import T3.j_2
import V4.d_2
import app.dispatch3.j0_2
import app.dispatch3.o0_2
import app.dispatch3.r_2
import app.dispatch3.f
import app.dispatch3.n0
import app.dispatch3.u
import app.dispatch3.y_2
import i5.c_2
import io.ktor.utils.io.w_2
import l5.a_2
import java.util.concurrent.CancellationException
import Z.c
import Z.d
import V.a
import V.u
import V.e
import Z.e
import i5.a

class HttpStatement constructor(
    builder: c_2,
    client: d_2,
) {

    val client: d_2

    val builder: c_2

    /**
     * Completes the job of [response], passes its content to the channel helper
     * and waits for the job to finish.
     */
    suspend fun completeResponse(response: b_2) {
        // The !! throws NullPointerException when the lookup yields null, before any job method
        // runs.
        val job = response.c().I(y_2.f)!! as r_2
        (job as j0_2).n0()
        try {
            w_2.b(response.d())
        } catch (cause: Throwable) {
            // Failures here are ignored so that the job is still joined.
        }
        (job as o0_2).u()
    }

    suspend fun execute(): b_2 {
        try {
            val requestBuilder = c_2()
            requestBuilder.c(builder)
            val call = client.a(requestBuilder)
            val savedCall = j_2.u0(call)
            val httpResponse = savedCall.e()
            // completeResponse receives call.e(), while the value returned comes from the result
            // of j_2.u0.
            completeResponse(call.e())
            return httpResponse
        } catch (cancellationException: CancellationException) {
            throw a_2.a(cancellationException)
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("HttpStatement[")
        val url = builder.a
        sb.append(url)
        sb.append(']')
        val stringBuilder = sb.toString()
        return stringBuilder
    }

    /**
     * The fields have no initializers, so they are set here from the constructor parameters.
     */
    init {
        this.builder = builder
        this.client = client
    }
}
