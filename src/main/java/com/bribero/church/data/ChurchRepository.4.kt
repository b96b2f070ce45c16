package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

class ChurchRepository(internal val session: SessionRepository, internal val client: HttpClient) {

    /**
     * Every exception, network errors included, is returned as Result.failure instead of being
     * thrown to the caller.
     */
    suspend fun bandDisconnect(): Result<Unit> = runCatching {
        val resp = client.delete(session.serverUrl() + "/api/band/connection") {
            // The token is read from the session on each call.
            header("Authorization", "Bearer " + session.token())
        }
        // Any 2xx status counts as disconnected, and the response body is ignored.
        if (resp.status.isSuccess()) return@runCatching
        failWith(resp, localized("Не удалось отключить", "Could not disconnect"))
    }

    /** Состояние интеграции с Band. 401 — сессия истекла. */
    suspend fun bandStatus(): Result<BandStatus> = runCatching {
        val resp = client.get(session.serverUrl() + "/api/band/status") {
            header("Authorization", "Bearer " + session.token())
        }
        // Checked before throwIfFailed so an expired session surfaces as SessionExpiredException
        // rather than a generic failure.
        if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        throwIfFailed(resp)
        decodeTolerant<BandStatus>(typeOf<BandStatus>(), resp.bodyAsText())
    }

    /** Синхронизация с сервера. */
    suspend fun bandSync(): Result<BandSync> = runCatching {
        val resp = client.post(session.serverUrl() + "/api/band/sync") {
            header("Authorization", "Bearer " + session.token())
        }
        if (!resp.status.isSuccess()) failWith(resp, localized("Синхронизация не удалась", "The sync failed"))
        resp.body<BandSync>()
    }

}
