/*
 * Sends home-card edits to the server over Ktor: card text and visibility, card order, the
 * two-column layout, and card images. Each public function wraps its work in runCatching, so
 * exceptions, including those thrown for failed statuses, come back as a failed Result. JSON and
 * body-less calls go through jsonCall and bareCall, which join the session's server URL with the
 * path, add the bearer token and check the status. The image upload builds its own multipart
 * request. The session is read on every call.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * cardId is put into the path as is, without URL encoding. Only the five text and hidden fields
 * are copied into HomeCardBody.
 */
suspend fun saveHomeCard(
    repository: ChurchRepository,
    cardId: String,
    value: HomeCardSetting
): Result<HomeCardSetting> = kotlin.runCatching {
    // PUT /settings answers with the updated HomeCardSetting.
    jsonCall(repository, HttpMethod.Put, "/api/home-cards/$cardId/settings", body = HomeCardBody(
        titleRu = value.titleRu,
        titleEn = value.titleEn,
        blurbRu = value.blurbRu,
        blurbEn = value.blurbEn,
        hidden  = value.hidden
    )).body<HomeCardSetting>()
}

suspend fun saveHomeCardOrder(
    repository: ChurchRepository,
    homeCards: List<String>
): Result<Unit> = kotlin.runCatching {
    // The response body is never read, so the Result reports only success or failure.
    jsonCall(repository, HttpMethod.Put, "/api/home-cards/order", body = HomeCardOrder(homeCards))
}

suspend fun saveHomeLayout(
    repository: ChurchRepository,
    leftTiles: String,
    rightTiles: String
): Result<HomeLayout> = kotlin.runCatching {
    // Returns the persisted HomeLayout.
    jsonCall(repository, HttpMethod.Put, "/api/home-cards/layout", body = HomeLayout(leftTiles, rightTiles))
        .body<HomeLayout>()
}

suspend fun setHomeCardImage(
    repository: ChurchRepository,
    cardId: String,
    bytes: ByteArray
): Result<Int> = kotlin.runCatching {
    val client = repository.client
    val url = repository.session.serverUrl() + "/api/home-cards/$cardId/image"
    val body = formData {
        // The file part carries its own content type and filename.
        val headers = Headers.build {
            append("Content-Type", "image/jpeg")
            append("Content-Disposition", "filename=\"card.jpg\"")
        }
        // The bytes are sent in a part named "image" and are labelled JPEG whatever they hold.
        append("image", bytes, headers)
    }
    val response = client.submitFormWithBinaryData(url, body) {
        // submitFormWithBinaryData sends POST by default, so the method is set to PUT here.
        method = HttpMethod.Put
        header(HttpHeaders.Authorization, "Bearer ${repository.session.token()}")
    }
    // Unlike jsonCall, a failed status throws ApiException with the numeric code, such as 404.
    if (!response.status.isSuccess()) {
        throw ApiException(response.status.value)
    }
    response.body<HomeCardImageOut>().version
}

suspend fun clearHomeCardImage(
    repository: ChurchRepository,
    cardId: String
): Result<Unit> = kotlin.runCatching {
    bareCall(repository, HttpMethod.Delete, "/api/home-cards/$cardId/image")
}

/** Generic call with an optional JSON body. */
internal suspend inline fun <reified B : Any> jsonCall(
    repository: ChurchRepository,
    method: HttpMethod,
    path: String,
    body: B? = null
): HttpResponse {
    val client = repository.client
    val url = repository.session.serverUrl() + path
    val response = client.request(url) {
        this.method = method
        header(HttpHeaders.Authorization, "Bearer ${repository.session.token()}")
        // The content type and body are set only for a non-null body. The reified B keeps the
        // body's type for serialization.
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }
    // Non-2xx statuses are passed to throwIfFailed. On success the response is returned unread, so
    // callers can parse it.
    if (!response.status.isSuccess()) {
        throwIfFailed(response)
    }
    return response
}

/** Generic call with no body + no response parsing. */
internal suspend fun bareCall(
    repository: ChurchRepository,
    method: HttpMethod,
    path: String
): HttpResponse {
    val client = repository.client
    val url = repository.session.serverUrl() + path
    val response = client.request(url) {
        this.method = method
        header(HttpHeaders.Authorization, "Bearer ${repository.session.token()}")
    }
    if (!response.status.isSuccess()) {
        throwIfFailed(response)
    }
    return response
}
