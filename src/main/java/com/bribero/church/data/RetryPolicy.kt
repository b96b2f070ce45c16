package com.bribero.church.data

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Decides whether a failed request may be retried.
 *
 * Reads may be retried on connect-phase failures, timeouts and gateway 5xx
 * codes. Writes are retried only when the caller passes `retrySafe`, and then
 * only on connect-phase failures or selected edge status codes.
 */
internal object RetryPolicy {

    /** True if [e] or one of its causes shows the connection was never established. */
    fun connectPhase(e: Throwable): Boolean {
        // Walks the whole cause chain, so a matching exception wrapped by another still counts.
        var cur: Throwable? = e
        while (cur != null) {
            when (cur) {
                is ConnectException,
                is UnknownHostException,
                is NoRouteToHostException -> return true
            }
            cur = cur.cause
        }
        return false
    }

    /** True if [e] or one of its causes is a timeout. */
    private fun timedOut(e: Throwable): Boolean {
        var cur: Throwable? = e
        while (cur != null) {
            when (cur) {
                is SocketTimeoutException,
                is b5.M_2 -> return true
            }
            cur = cur.cause
        }
        return false
    }

    /** May this transport-level [e] be retried? */
    fun mayRetryAfter(e: Throwable, isWrite: Boolean, retrySafe: Boolean): Boolean {
        // Reads also retry on timeouts; writes never do, only on connect-phase failures where the
        // connection was never set up.
        if (!isWrite) return connectPhase(e) || timedOut(e)
        // Writes: only retry when `retrySafe` also says yes,
        // and only for connect-phase failures.
        return retrySafe && connectPhase(e)
    }

    /** Edge status codes that a write may be retried on when the caller opts in. */
    private val WRITE_SAFE_EDGE_CODES = setOf(502, 503, 521, 522, 523, 525, 526, 530)

    /** May this HTTP status code be retried? */
    fun mayRetryStatus(code: Int, isWrite: Boolean, retrySafe: Boolean): Boolean {
        // 500 and 504 are never retried. 524 and 527–529 fall in the read range but are absent
        // from the write set, so a write gets no retry on them.
        return if (!isWrite) {
            // Reads: retry 502, 503 and 520–530.
            code == 502 || code == 503 || code in 520..530
        } else {
            // Writes: only the edge codes above, and only when the caller opted in.
            retrySafe && code in WRITE_SAFE_EDGE_CODES
        }
    }
}
