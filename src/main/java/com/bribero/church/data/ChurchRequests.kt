/*
 * Extension functions on ApiContext call the church server's REST endpoints through the Ktor
 * client and wrap each call in runCatching, so every error comes back as a failed Result. Each URL
 * is built from session.serverUrl(), and most requests send session.token() as a bearer token. A
 * non-success status becomes a thrown exception: a localized check message,
 * SessionExpiredException on 401, or the response's own throwIfFailed or failWith. Lists are read
 * from raw text through decodeTolerant.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/**
 * The response body is ignored, so success is judged only by the status, and any non-2xx status
 * fails with the localized message.
 */
suspend fun ApiContext.deleteGroup(id: Int): Result<Unit> = runCatching {
    val response = client.delete("${session.serverUrl()}/api/admin/groups/$id") {
        header("Authorization", "Bearer ${session.token()}")
    }
    check(response.status.isSuccess()) {
        localized("Не удалось удалить группу", "Could not delete the group")
    }
}

suspend fun ApiContext.renameGroup(
    id: Int, name: String, description: String,
    isPrivate: Boolean? = null,
): Result<Group> = runCatching {
    val response = client.patch("${session.serverUrl()}/api/admin/groups/$id") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${session.token()}")
        setBody(GroupEdit(name, description, isPrivate))
    }
    // Conflict is tested before the general success check so that a duplicate name gets its own
    // message, since a 409 would otherwise get the generic one.
    check(response.status != HttpStatusCode.Conflict) {
        localized("Группа с таким названием уже существует", "A group with that name already exists")
    }
    check(response.status.isSuccess()) {
        localized("Не удалось изменить группу", "Could not change the group")
    }
    response.body<Group>()
}

/**
 * Последняя версия Android-приложения на сервере. Запрос идёт без токена.
 */
suspend fun ApiContext.latestAndroidVersion(): Result<AndroidVersion> =
    runCatching { client.get("${session.serverUrl()}/api/android/version").body() }

suspend fun ApiContext.prayerRequests(includeAnswered: Boolean): Result<List<Prayer>> =
    runCatching {
        // The Boolean is written as text, so false gives ?include_answered=false.
        val suffix = "?include_answered=$includeAnswered"
        val response = client.get("${session.serverUrl()}/api/prayer-requests$suffix") {
            header("Authorization", "Bearer ${session.token()}")
        }
        // 401 — сессия истекла.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        decodeTolerant(typeOf<List<Prayer>>(), response.bodyAsText())
    }

suspend fun ApiContext.singingPlan(date: String): Result<List<SingingPlanEntry>> = runCatching {
    // The date string goes into scheduled_for exactly as the caller passes it.
    val response = client.get(
        "${session.serverUrl()}/api/psalms/singing-plan?scheduled_for=$date"
    ) { header("Authorization", "Bearer ${session.token()}") }
    // 401 — сессия истекла.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    decodeTolerant(typeOf<List<SingingPlanEntry>>(), response.bodyAsText())
}

/**
 * Снять устройство с регистрации на сервере.
 */
suspend fun ApiContext.unregisterDevice(installation: String): Result<Unit> = runCatching {
    val response = client.delete(
        "${session.serverUrl()}/api/devices/$installation"
    ) { header("Authorization", "Bearer ${session.token()}") }
    // Only a non-success status reaches failWith, and it carries this message text.
    if (!response.status.isSuccess()) response.failWith("device not unregistered")
}
