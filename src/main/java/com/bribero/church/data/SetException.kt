package com.bribero.church.data

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/** Sets one person's exception on a page (let in, keep off); [ApprovalMode.None] removes it. */
suspend fun setException(repo: ChurchRepository, pageKey: String, userId: Int, mode: ApprovalMode): Result<Unit> = runCatching {
    val response = repo.client.request(repo.session.serverUrl() + "/api/pages/$pageKey/exceptions/$userId") {
        method = HttpMethod.Put
        header(HttpHeaders.Authorization, "Bearer ${repo.session.token()}")
        contentType(ContentType.Application.Json)
        setBody(ExceptionBody(mode.key))
    }
    if (!response.status.isSuccess()) response.throwIfFailed()
}
