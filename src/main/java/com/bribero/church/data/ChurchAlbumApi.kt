/*
 * Two authenticated GET calls to the church album endpoints, each wrapped in runCatching so that
 * any failure comes back as a failed Result instead of being thrown. Both calls send the session
 * token as a Bearer header and build the URL from session.serverUrl(). Both turn HTTP 401 into
 * SessionExpiredException, leave other failures to throwIfFailed, and decode the body with
 * decodeTolerant. Only the album list goes through ContentLoader; photos are requested directly on
 * every call.
 */
package com.bribero.church.data

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodeURLPathPart
import kotlin.reflect.typeOf

// ── Альбомы ────────────────────────────────────────────────────────────────────

const val CHURCH_BAND_ALBUMS_URL: String = "https://band.us/band/10000001/album"

/** Фото конкретного альбома. GET /api/church/albums/{id}/photos → List<ChurchAlbumPhoto>. */
internal suspend fun ApiContext.churchAlbumPhotos(albumId: String): Result<List<ChurchAlbumPhoto>> = runCatching {
    // The album id is path-encoded so that characters such as slashes or spaces stay inside one
    // path segment.
    val path = "/api/church/albums/${albumId.encodeURLPathPart()}/photos"
    val response = client.get("${session.serverUrl()}$path") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    // The 401 check comes before throwIfFailed, so an expired session fails with its own exception
    // type.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    decodeTolerant(typeOf<List<ChurchAlbumPhoto>>(), response.bodyAsText()) as List<ChurchAlbumPhoto>
}

/** Список альбомов. GET /api/church/albums → List<ChurchAlbum>. Загружается через ContentLoader
 *  по ключу из хэша токена и пути. */
internal suspend fun ApiContext.churchAlbums(): Result<List<ChurchAlbum>> = runCatching {
    val path = "/api/church/albums"
    // The key joins the token hash and the path, so sessions with different tokens normally get
    // different keys.
    val key = "${session.token().hashCode()}|$path"
    ContentLoader.load<List<ChurchAlbum>>(key) {
        val response = client.get("${session.serverUrl()}$path") {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        decodeTolerant(typeOf<List<ChurchAlbum>>(), response.bodyAsText()) as List<ChurchAlbum>
    }
}
