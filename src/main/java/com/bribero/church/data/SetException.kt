package com.bribero.church.data

import io.ktor.http.HttpMethod

/** Sets one person's exception on a page (let in, keep off); [ApprovalMode.None] removes it. */
suspend fun setException(repo: ChurchRepository, pageKey: String, userId: Int, mode: ApprovalMode): Result<Unit> = runCatching {
    jsonCall(repo, HttpMethod.Put, "/api/pages/$pageKey/exceptions/$userId", ExceptionBody(mode.key))
}
