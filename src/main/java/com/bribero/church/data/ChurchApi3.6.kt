package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/** Lists the people that were removed from their churches. */
suspend fun ChurchRepository.removedPeople(): Result<List<RemovedPerson>> = runCatching {
    val response = client.get(session.serverUrl() + "/api/people/removed") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    // A 401 becomes SessionExpiredException ahead of throwIfFailed, so callers can tell an expired
    // session apart from other failures in the returned Result.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    response.body()
}

/** Renames a role, setting its name and its alternative name. */
suspend fun ChurchRepository.renameRole(roleId: Int, name: String, altName: String?): Result<ChurchRole> = runCatching {
    val response = client.request(session.serverUrl() + "/api/roles/$roleId") {
        method = HttpMethod.Patch
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        setBody(RoleNamesBody(name, altName))
    }
    // Failed responses are handed to throwIfFailed before the body is read.
    if (!response.status.isSuccess()) response.throwIfFailed()
    response.body()
}

/** Brings a removed person back to the church. */
suspend fun ChurchRepository.restoreToChurch(personId: Int): Result<Unit> = runCatching {
    // The body is still decoded as RemovalResult and then dropped for Unit, so a response that
    // fails to decode ends as a failed Result.
    bareCall(
        HttpMethod.Post,
        "/api/people/$personId/restore",
    ).body<RemovalResult>()
}
