/*
 * Fetches hymn scores with the session's bearer token; any thrown error, including a 401 mapped to
 * UnauthorizedException, comes back as a failed Result.
 */
package com.bribero.church.data

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode

// ---------- 찬양 악보 (/api/hymn-scores) ----------

// 응답은 {"scores":[…]} 형태이며, 실패는 Result 로 호출부에 전달된다.
suspend fun ChurchRepository.hymnScores(): Result<List<HymnScore>> = runCatching {
    val response = client.get("${session.serverUrl()}/api/hymn-scores") {
        header("Authorization", "Bearer ${session.token()}")
    }
    // Checked before throwIfFailed so that a 401 becomes UnauthorizedException.
    if (response.status == HttpStatusCode.Unauthorized) {
        throw UnauthorizedException()
    }
    response.throwIfFailed()
    decodeTolerant<HymnScoreList>(response.bodyAsText()).scores
}
