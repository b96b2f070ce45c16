/*
 * These extension functions on ChurchRepository call the church server's feed, comment, video and
 * moderation endpoints with the Ktor client. Each one builds the URL from session.serverUrl() and
 * sends session.token() as a Bearer header. Each runs inside runCatching, so any thrown error
 * comes back as a failed Result. Read calls turn 401 into SessionExpiredException, then call
 * throwIfFailed, then decode the body text with decodeTolerant and a runtime type. Edit and delete
 * calls report a non-2xx status through failWith with a localized message.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

suspend fun ChurchRepository.videoPlayback(videoId: Int): Result<VideoPlayback> = runCatching {
    val path = "/api/videos/$videoId/play"
    val resp = client.get("${session.serverUrl()}$path") {
        header("Authorization", "Bearer ${session.token()}")
    }
    // 401 — сессия истекла
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    // The 401 check must come first so an expired session surfaces as SessionExpiredException
    // rather than as the generic failure from throwIfFailed.
    throwIfFailed(resp)
    // If the decoded value is not a VideoPlayback, the cast throws and runCatching turns that into
    // a failed Result.
    decodeTolerant(typeOf<VideoPlayback>(), resp.bodyAsText()) as VideoPlayback
}

/** URL картинки объявления с версией в запросе. */
fun ChurchRepository.announcementImageUrl(announcementId: Int, version: Int): String =
    "${session.serverUrlBlocking()}/api/announcements/$announcementId/image?v=$version"

/** Лента: страница постов. cursor/offset — пагинация, query — поиск (q),
 *  authorId — посты одного автора, withAttachments — только посты с вложениями. */
suspend fun ChurchRepository.feedPage(
    limit: Int = 20,
    sort: String = "newest",
    cursor: String? = null,
    offset: Int? = null,
    query: String? = null,
    authorId: Int? = null,
    withAttachments: Boolean = false,
): Result<List<Post>> = runCatching {
    val params = buildList {
        add("limit=$limit")
        add("sort=$sort")
        // A null or blank cursor is left out. A present cursor is URL-encoded so characters like &
        // or = cannot split the query.
        cursor?.takeIf { it.isNotBlank() }?.let { add("cursor=${it.encodeURLParameter()}") }
        // A null, zero or negative offset is omitted, so offset = 0 and offset = null produce the
        // same URL.
        offset?.takeIf { it > 0 }?.let { add("offset=$it") }
        // The search text is trimmed first, so "  hymns " is sent as q=hymns and an all-whitespace
        // query is dropped.
        query?.trim()?.takeIf { it.isNotEmpty() }?.let { add("q=${it.encodeURLParameter()}") }
        authorId?.let { add("author_id=$it") }
        if (withAttachments) add("with_attachments=true")
    }
    // For example, feedPage(query = " hymns ", withAttachments = true) requests
    // /api/feed?limit=20&sort=newest&q=hymns&with_attachments=true. Note that sort is inserted
    // without encoding.
    val path = "/api/feed?${params.joinToString("&")}"
    val resp = client.get("${session.serverUrl()}$path") {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    throwIfFailed(resp)
    // The cast checks only that the value is a List. Element types depend on decodeTolerant
    // honoring the typeOf argument.
    decodeTolerant(typeOf<List<Post>>(), resp.bodyAsText()) as List<Post>
}

suspend fun ChurchRepository.post(postId: Int): Result<Post> = runCatching {
    val path = "/api/feed/$postId"
    val resp = client.get("${session.serverUrl()}$path") {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    throwIfFailed(resp)
    decodeTolerant(typeOf<Post>(), resp.bodyAsText()) as Post
}

/** Кто и чем отреагировал на пост. */
suspend fun ChurchRepository.postReactors(postId: Int): Result<FeedReactors> = runCatching {
    val path = "/api/feed/$postId/reactions"
    val resp = client.get("${session.serverUrl()}$path") {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    throwIfFailed(resp)
    decodeTolerant(typeOf<FeedReactors>(), resp.bodyAsText()) as FeedReactors
}

/** Правка комментария. */
suspend fun ChurchRepository.editComment(postId: Int, commentId: Int, body: String): Result<Comment> = runCatching {
    val resp = client.put("${session.serverUrl()}/api/feed/$postId/comments/$commentId") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${session.token()}")
        setBody(CommentEdit(body))
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    if (!resp.status.isSuccess()) failWith(resp, localized("Не удалось изменить", "Could not edit"))
    // Here the reply is decoded with Ktor's body<Comment>() rather than decodeTolerant. Any
    // decoding error still ends up as a failed Result.
    resp.body<Comment>()
}

/** Удаление комментария. */
suspend fun ChurchRepository.deleteComment(postId: Int, commentId: Int): Result<Unit> = runCatching {
    val resp = client.delete("${session.serverUrl()}/api/feed/$postId/comments/$commentId") {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    // Any 2xx status yields Result.success(Unit), and the response body is never read.
    if (!resp.status.isSuccess()) failWith(resp, localized("Не удалось удалить", "Could not delete"))
}

/** Модерация: снять жалобы с поста (admin). */
suspend fun ChurchRepository.dismissReports(postId: Int): Result<Unit> = runCatching {
    val resp = client.delete("${session.serverUrl()}/api/admin/feed/$postId/reports") {
        header("Authorization", "Bearer ${session.token()}")
    }
    // There is no 401 check here, so an expired session is reported through failWith with the
    // dismiss message.
    if (!resp.status.isSuccess()) failWith(resp, localized("Не удалось снять жалобы", "Could not dismiss the reports"))
}

/** Активность ленты; kind — необязательный фильтр. */
suspend fun ChurchRepository.feedActivity(kind: String?, limit: Int = 40): Result<List<FeedActivity>> = runCatching {
    val query = buildString {
        append("/api/feed/activity?limit=$limit")
        // A null kind omits the parameter. An empty or blank kind is still sent, as kind= with
        // whatever it holds.
        if (kind != null) append("&kind=${kind.encodeURLParameter()}")
    }
    val resp = client.get("${session.serverUrl()}$query") {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    throwIfFailed(resp)
    decodeTolerant(typeOf<List<FeedActivity>>(), resp.bodyAsText()) as List<FeedActivity>
}
