/*
 * Posts a direct-message report with a bearer token and turns the answer into a Result. A 2xx
 * status gives SentState.INSTANCE, a missing report route gives UnavailableState.INSTANCE, and
 * other statuses go to failWith with a localized message. routeMissing decides the middle case.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

suspend fun ChurchRepository.reportDirectMessage(groupId: Int, messageId: Int, reason: String): Result<ReportResult> = runCatching {
    val response = client.post("${session.serverUrl()}/api/groups/$groupId/direct-messages/$messageId/report") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${session.token()}")
        setBody(DirectReportCreate(reason = reason))
    }
    if (response.status.isSuccess()) {
        SentState.INSTANCE
    } else if (routeMissing(response.status, runCatching { response.body<JsonObject>() }.getOrNull())) {
        UnavailableState.INSTANCE
    } else {
        response.failWith(message = localized(ru = "Не удалось отправить жалобу", en = "Couldn't send the report"))
    }
}

/** True when the report route itself is unavailable: an Unauthorized answer, or a
 *  NotFound whose "detail" is missing or is the literal "Not Found". */
fun routeMissing(status: HttpStatusCode, body: JsonObject?): Boolean = when (status) {
    HttpStatusCode.Unauthorized -> true
    HttpStatusCode.NotFound -> {
        // A non-primitive detail such as an object makes jsonPrimitive throw, which yields null
        // and so also counts as missing.
        val detail = body?.let { runCatching { it.get(key = "detail")?.jsonPrimitive?.contentOrNull }.getOrNull() }
        detail == null || detail == "Not Found"
    }
    else -> false
}
