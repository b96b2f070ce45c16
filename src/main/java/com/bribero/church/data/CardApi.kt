/*
 * Fetches home card art, home card settings and media cover metadata from the server as Result
 * values, and builds versioned image URLs for them. Each fetch reads the server URL and bearer
 * token from the session, checks for a 401, then runs throwIfFailed and decodes the UTF-8 body
 * with decodeTolerant. Only the two home card fetches go through SingleFlightCache, while
 * mediaCover sends a request on every call.
 */
package com.bribero.church.data

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlin.reflect.typeOf

/**
 * Home card and media cover requests.
 * Home card GETs are memoized through [SingleFlightCache] with a "tokenHash|path" key;
 * a 401 is surfaced as SessionExpiredException.
 */

suspend fun ChurchRepository.homeCardArt(): Result<HomeCardArt> = runCatching {
    // The key embeds the token's hash, so a call made with a different token does not share an
    // entry for this path; the token is read again inside the block for the header.
    SingleFlightCache.load("${session.token().hashCode()}|/api/home-cards") {
        val c = client.get(session.serverUrl() + "/api/home-cards") {
            header("Authorization", "Bearer ${session.token()}")
        }
        // Checked before throwIfFailed so that a 401 is raised as SessionExpiredException rather
        // than whatever throwIfFailed throws; runCatching then turns either exception into a
        // failed Result.
        if (c.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        c.throwIfFailed()
        decodeTolerant<HomeCardArt>(typeOf<HomeCardArt>(), c.bodyAsText(Charsets.UTF_8))
    }
}

/** /api/home-cards/{key}/image?v=version — the version busts image caches. */
fun ChurchRepository.homeCardImageUrl(key: String, version: Int): String =
    "${session.serverUrlBlocking()}/api/home-cards/$key/image?v=$version"

suspend fun ChurchRepository.homeCardSettings(): Result<HomeCardSettings> = runCatching {
    SingleFlightCache.load("${session.token().hashCode()}|/api/home-cards/settings") {
        val c = client.get(session.serverUrl() + "/api/home-cards/settings") {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (c.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        c.throwIfFailed()
        decodeTolerant<HomeCardSettings>(typeOf<HomeCardSettings>(), c.bodyAsText(Charsets.UTF_8))
    }
}

/** /api/media/cover */
suspend fun ChurchRepository.mediaCover(): Result<MediaCoverInfo> = runCatching {
    val c = client.get(session.serverUrl() + "/api/media/cover") {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (c.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    c.throwIfFailed()
    decodeTolerant<MediaCoverInfo>(typeOf<MediaCoverInfo>(), c.bodyAsText(Charsets.UTF_8))
}

/** /api/media/cover/image?v=version — the version busts image caches. */
fun ChurchRepository.mediaCoverImageUrl(version: Int): String =
    "${session.serverUrlBlocking()}/api/media/cover/image?v=$version"
