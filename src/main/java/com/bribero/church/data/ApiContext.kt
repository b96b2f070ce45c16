package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/**
 * HTTP gateway to the backend.
 *
 * Every public method wraps its result in a [Result]; a failed request comes back as a failure
 * instead of being thrown.
 */
class ApiContext(internal val session: Session, internal val client: HttpClient) {

    /** All chat groups the current user belongs to. */
    @Suppress("UNCHECKED_CAST")
    suspend fun bands(): Result<List<BandInfo>> = runCatching {
        val response = client.get("${session.serverUrl()}/api/band/bands") {
            // The token is read on every request.
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // Checked before throwIfFailed so a 401 fails with SessionExpiredException, not a generic
        // error. blockMember lacks this check, so a 401 there gets the localized message.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        // Tolerant decode, see [decodeTolerant].
        decodeTolerant(typeOf<List<BandInfo>>(), response.bodyAsText(Charsets.UTF_8)) as List<BandInfo>
    }

    /**
     * Hides a member from the caller's chat list.
     *
     * Nothing is decoded on success; any other status becomes a failure with a localized message.
     */
    suspend fun blockMember(memberId: String): Result<Unit> = runCatching {
        val response = client.delete("${session.serverUrl()}/api/blocks/$memberId") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // Any 2xx status counts as success and the body is never read. Returning here, out of the
        // inline runCatching, skips the failure path below.
        if (response.status.isSuccess()) return Result.success(Unit)
        response.failWith(localized("Не удалось заблокировать", "Could not hide that member"))
    }

    /** Members the caller has hidden. */
    @Suppress("UNCHECKED_CAST")
    suspend fun blocked(): Result<List<BlockedMember>> = runCatching {
        val response = client.get("${session.serverUrl()}/api/blocks") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // Same 401 ordering as in bands().
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        // Tolerant decode, see [decodeTolerant].
        decodeTolerant(typeOf<List<BlockedMember>>(), response.bodyAsText(Charsets.UTF_8)) as List<BlockedMember>
    }

}
