/*
 * Extension functions on ChurchRepository list, create, edit and delete church contacts over HTTP,
 * wrapping each call in runCatching so any thrown error becomes a failed Result. Listing, adding
 * and editing build the URL from session.serverUrl() and send session.token() as a Bearer token,
 * while deletion goes through bareCall.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/**
 * 직분 목록. 응답은 sortOrder 오름차순으로 정렬됩니다.
 * 401 응답이면 SessionExpiredException 을 던집니다.
 */
suspend fun ChurchRepository.churchContacts(): Result<List<ChurchContact>> = runCatching {
    // The list is decoded from the raw text with decodeTolerant and then sorted by sortOrder, so
    // contacts with orders 3, 1, 2 come back as 1, 2, 3.
    val response = client.get("${session.serverUrl()}/api/church/contacts") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    // A 401 is tested before throwIfFailed so that an expired session surfaces as
    // SessionExpiredException inside the Result.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    // 본문을 텍스트로 받아 관대한 디코더로 해석
    (decodeTolerant(typeOf<List<ChurchContact>>(), response.bodyAsText()) as List<ChurchContact>)
        .sortedBy { it.sortOrder }
}

/**
 * 직분 신규 등록.
 */
suspend fun ChurchRepository.addChurchContact(
    input: ChurchContactInput,
): Result<ChurchContact> = runCatching {
    val response = client.post("${session.serverUrl()}/api/church/contacts") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        setBody(input)
    }
    // Here a 401 gets no special case, and any non-success status goes to throwIfFailed.
    if (!response.status.isSuccess()) response.throwIfFailed()
    response.body<ChurchContact>()
}

/**
 * 직분 편집.
 */
suspend fun ChurchRepository.editChurchContact(
    id: Int,
    input: ChurchContactInput,
): Result<ChurchContact> = runCatching {
    val response = client.patch("${session.serverUrl()}/api/church/contacts/$id") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        setBody(input)
    }
    // Same handling as adding, but with the contact id in the path and PATCH instead of POST.
    if (!response.status.isSuccess()) response.throwIfFailed()
    response.body<ChurchContact>()
}

/**
 * 직분 삭제.
 */
suspend fun ChurchRepository.deleteChurchContact(id: Int): Result<Unit> = runCatching {
    bareCall(this, HttpMethod.Delete, "/api/church/contacts/$id")
}

/** 행 → 입력 prefill. */
fun ChurchContact.input(): ChurchContactInput =
    ChurchContactInput(
        role = role,
        roleEn = roleEn,
        name = name,
        nameEn = nameEn,
        phone = phone,
        sortOrder = sortOrder,
    )
