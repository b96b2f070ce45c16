/*
 * Member and admin endpoint calls against the session's server, each sending the session token as
 * a Bearer header. Each returns a Result, since runCatching turns any exception into a failure.
 * The two readers map 401 to SessionExpiredException before the generic status check, then decode
 * the body. The two admin actions only check for a success status.
 */
package com.bribero.church.data

import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

suspend fun myActivity(context: ApiContext): Result<MyActivity> = runCatching {
    val response = context.client.get("${context.session.serverUrl()}/api/profile/activity") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    // Checked before throwIfFailed so callers can tell an expired session from other failures.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    decodeTolerant(typeOf<MyActivity>(), response.bodyAsText())
}

suspend fun pendingUsers(context: ApiContext): Result<List<Account>> = runCatching {
    val response = context.client.get("${context.session.serverUrl()}/api/admin/users/pending") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    // typeOf keeps the Account element type of the List, which a plain class reference would lose.
    decodeTolerant(typeOf<List<Account>>(), response.bodyAsText())
}

suspend fun approveUser(context: ApiContext, userId: Int): Result<Unit> = runCatching {
    val response = context.client.post("${context.session.serverUrl()}/api/admin/users/$userId/approve") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    // There is no 401 check here, so an expired session surfaces as this generic message.
    if (!response.status.isSuccess()) error(localized("Не удалось одобрить участника", "Could not approve that member"))
}

suspend fun rejectUser(context: ApiContext, userId: Int): Result<Unit> = runCatching {
    // Same path as approveUser; only the DELETE method selects rejection.
    val response = context.client.delete("${context.session.serverUrl()}/api/admin/users/$userId/approve") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    if (!response.status.isSuccess()) error(localized("Не удалось отклонить заявку", "Could not reject that request"))
}
