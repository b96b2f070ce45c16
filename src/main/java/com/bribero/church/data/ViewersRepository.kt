package com.bribero.church.data

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode

/**
 * 피드 글의 조회자 목록을 가져옵니다. 인증이 만료되었으면 [SessionExpiredException] 으로
 * 실패하고, 그 밖의 오류도 실패 결과로 돌려줍니다.
 */
suspend fun postViewers(r: ApiContext, feedId: Int): Result<PostViewers> {
    return runCatching {
        val url = "${r.session.serverUrl()}/api/feed/$feedId/viewers"
        val response = r.client.get(url) {
            header("Authorization", "Bearer ${r.session.token()}")
        }
        // This is checked before throwIfFailed so that an expired login gives
        // SessionExpiredException rather than the generic failure.
        if (response.status == HttpStatusCode.Unauthorized) {
            throw SessionExpiredException()
        }
        response.throwIfFailed()
        PostViewers.from(decodeTolerant<t6.n_2>(response.bodyAsText()))
    }
}
