package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess

abstract class YouthApi private constructor() {

    companion object {

        /** Sends one emoji reaction to a post and returns the post from the response. */
        suspend fun youthReact(
            repo: ChurchRepository,
            postId: Int,
            emoji: String,
        ): Result<YouthPost> {
            // The emoji is percent-encoded so multi-byte characters and reserved symbols such as &
            // or # stay inside the query value.
            val path = "/api/youth/posts/$postId/react?emoji=${emoji.encodeURLParameter()}"
            // Network, status and decoding errors all end up as Result.failure.
            return runCatching {
                val resp = repo.client.post("${repo.session.serverUrl()}$path") {
                    header("Authorization", "Bearer ${repo.session.token()}")
                }
                // A 401 is not singled out here; every non-success status fails through failWith
                // with the localized message.
                if (!resp.status.isSuccess()) {
                    failWith(resp, Localizer.localized("Не удалось", "Could not do that"))
                }
                resp.body()
            }
        }

        /** All members who reacted to a post with one emoji. */
        suspend fun youthReactors(repo: ChurchRepository, postId: Int, emoji: String): Result<List<YouthReactor>> =
            runCatching {
                val path = "/api/youth/posts/$postId/reactors?emoji=${emoji.encodeURLParameter()}"
                val resp = repo.client.get("${repo.session.serverUrl()}$path") {
                    header("Authorization", "Bearer ${repo.session.token()}")
                }
                // Checked before throwIfFailed so that an expired session surfaces as
                // AuthException rather than a generic failure.
                if (resp.status == HttpStatusCode.Unauthorized) throw AuthException()
                resp.throwIfFailed()
                decodeTolerant<List<YouthReactor>>(resp.bodyAsText())
            }

        suspend fun youthRides(repo: ChurchRepository): Result<List<YouthRide>> = runCatching {
            val resp = repo.client.get("${repo.session.serverUrl()}/api/youth/rides") {
                header("Authorization", "Bearer ${repo.session.token()}")
            }
            if (resp.status == HttpStatusCode.Unauthorized) throw AuthException()
            resp.throwIfFailed()
            decodeTolerant<List<YouthRide>>(resp.bodyAsText())
        }
    }
}
