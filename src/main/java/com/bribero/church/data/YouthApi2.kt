/*
 * Top-level suspend calls to the youth endpoints, each sending a bearer token read from
 * api.session and wrapping any thrown exception into a Result through runCatching. Listing people
 * and marking a prayer decode the response body, while posting presence yields Unit. The YouthApi2
 * object forwards only the people listing to the top-level function.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

suspend fun youthPeople(api: ApiContext): Result<List<com.bribero.church.data.YouthPerson>> = runCatching {
    val response = api.client.request(
        api.session.serverUrl() + "/api/youth/people"
    ) {
        header("Authorization", "Bearer " + api.session.token())
        method = HttpMethod.Get
    }
    // A 401 status becomes AuthException before the generic check, so callers can tell an expired
    // session apart from other failures inside the Result.
    if (response.status == HttpStatusCode.Unauthorized) throw com.bribero.church.data.AuthException()
    com.bribero.church.data.throwIfFailed(response)
    com.bribero.church.data.decodeTolerant(
        typeOf<List<com.bribero.church.data.YouthPerson>>(),
        response.bodyAsText(Charsets.UTF_8)
    ) as List<com.bribero.church.data.YouthPerson>
}

suspend fun youthPray(
    api: ApiContext,
    id: Int
): Result<com.bribero.church.data.YouthPrayer> = runCatching {
    val response = api.client.request(
        api.session.serverUrl() + "/api/youth/prayers/" + id.toString() + "/pray"
    ) {
        header("Authorization", "Bearer " + api.session.token())
        method = HttpMethod.Post
    }
    if (!response.status.isSuccess()) {
        val __p = localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c", "Could not do that")
        com.bribero.church.data.failWith(response, __p)
    }
    response.body<com.bribero.church.data.YouthPrayer>()
}

suspend fun youthPresence(api: ApiContext): Result<Unit> = runCatching {
    val response = api.client.request(
        api.session.serverUrl() + "/api/youth/presence"
    ) {
        header("Authorization", "Bearer " + api.session.token())
        method = HttpMethod.Post
    }
    if (response.status.isSuccess()) return@runCatching
    com.bribero.church.data.failWith(response, "presence failed")
}

/** This file's calls as the youth people loader calls them. */
object YouthApi2 {
    /**
     * The fully qualified name is needed here, because an unqualified call would resolve to this
     * member itself and recurse forever.
     */
    suspend fun youthPeople(api: ApiContext): Result<List<YouthPerson>> = com.bribero.church.data.youthPeople(api)
}
