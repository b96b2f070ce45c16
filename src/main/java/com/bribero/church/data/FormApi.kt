/*
 * Extension functions on ApiContext call the server's form endpoints with the session's bearer
 * token and wrap each call in runCatching, so network, status and decoding failures come back as a
 * failed Result instead of being thrown. The three read calls map 401 to SessionExpiredException
 * before the general status check, then decode the body text with decodeTolerant. Submission posts
 * JSON and decodes the reply through the client. FormApi gives the group page the read calls by
 * forwarding to ChurchRepository.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

// Covers stored on the server are referenced as "img:<name>"; anything else has no server URL.
fun ApiContext.formCoverUrl(cover: String): String? =
    cover.takeIf { it.startsWith("img:") }?.let { session.serverUrlBlocking() + "/api/forms/covers/" + it.removePrefix("img:") }

suspend fun ApiContext.groupForms(groupId: Int): Result<List<FormDetail>> = runCatching {
    val resp = client.request("${session.serverUrl()}/api/groups/$groupId/forms") {
        header("Authorization", "Bearer ${session.token()}"); method = HttpMethod.Get
    }
    // The 401 check must come before throwIfFailed so an expired session is reported as
    // SessionExpiredException rather than as whatever throwIfFailed raises.
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException(); resp.throwIfFailed()
    // decodeTolerant is given the full generic type through typeOf, and its result is cast back to
    // that type.
    decodeTolerant(typeOf<List<FormDetail>>(), resp.bodyAsText()) as List<FormDetail>
}

suspend fun ApiContext.formDetail(formId: Int): Result<FormDetail> = runCatching {
    val resp = client.request("${session.serverUrl()}/api/forms/$formId") {
        header("Authorization", "Bearer ${session.token()}"); method = HttpMethod.Get
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException(); resp.throwIfFailed()
    decodeTolerant(typeOf<FormDetail>(), resp.bodyAsText()) as FormDetail
}

suspend fun ApiContext.submitForm(
    formId: Int, answers: Map<String, String>,
    submitterName: String?, submitterPhone: String,
): Result<GroupFormSubmission> = runCatching {
    val resp = client.request("${session.serverUrl()}/api/forms/$formId/submissions") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${session.token()}")
        setBody(FormSubmitRequest(answers, submitterName, submitterPhone))
        method = HttpMethod.Post
    }
    // Any non-success status, 401 included, becomes an IllegalStateException carrying the server's
    // detail when serverDetail finds one, otherwise the localized fallback text.
    if (!resp.status.isSuccess()) error(serverDetail(resp.bodyAsText()) ?: localized("Не удалось отправить", "Couldn't submit"))
    // Unlike the read calls, the success body is decoded by the client's own body conversion, not
    // by decodeTolerant.
    resp.body<GroupFormSubmission>()
}

suspend fun ApiContext.formSubmissions(formId: Int): Result<List<GroupFormSubmission>> = runCatching {
    val resp = client.request("${session.serverUrl()}/api/forms/$formId/submissions") {
        header("Authorization", "Bearer ${session.token()}"); method = HttpMethod.Get
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    resp.throwIfFailed(); decodeTolerant(typeOf<List<GroupFormSubmission>>(), resp.bodyAsText()) as List<GroupFormSubmission>
}

/** The forms calls as the group page names them (GroupContentLoader). */
object FormApi {
    /**
     * Group forms come from the repository's groupFormsShared as GroupForm items, not the
     * FormDetail list that the groupForms extension above returns.
     */
    suspend fun groupForms(repo: ChurchRepository, groupId: Int): Result<List<GroupForm>> = repo.groupFormsShared(groupId)
    suspend fun formDetail(repo: ChurchRepository, formId: Int): Result<FormDetail> = repo.formDetail(formId)
    suspend fun formSubmissions(repo: ChurchRepository, formId: Int): Result<List<GroupFormSubmission>> = repo.formSubmissions(formId)
}
