package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class ChurchRepository(
    private val session: SessionRepository,
    private val client: HttpClient,
) {
    /** Создание группы администратором; отдельная ошибка, если группа с таким названием уже есть. */
    suspend fun createGroup(name: String, description: String, category: String, isPrivate: Boolean): Result<Group> =
        runCatching {
            val response: HttpResponse = client.post("${session.serverUrl()}/api/admin/groups") {
                contentType(n5.c_2.a)
                header("Authorization", "Bearer ${session.token()}")
                setBody(
                    GroupCreate(
                        name = name,
                        description = description,
                        category = category,
                        isPrivate = isPrivate,
                    ),
                )
            }
            when {
                // Checked before the generic failure branch so that n5.v_2.q gets the
                // duplicate-name message instead of the one from failWith.
                response.status == n5.v_2.q -> {
                    // error throws IllegalStateException, which runCatching turns into a failed
                    // Result, so the caller never sees the throw.
                    error(
                        localized(
                            "Группа с таким названием уже существует",
                            "A group with that name already exists",
                        ),
                    )
                }
                !response.status.isSuccess() -> {
                    failWith(
                        response,
                        localized("Не удалось создать группу", "Could not create the group"),
                    )
                }
                else -> {
                    // The body is decoded as Group only for success statuses, so error bodies are
                    // never parsed as a Group.
                    response.body<Group>()
                }
            }
        }

    /**
     * Публикация поста в ленте; [publishAt], если задан, переводится в формат сервера
     * через [TimestampConverter.toWire].
     */
    suspend fun createPost(
        text: String,
        groupId: String?,
        publishAt: String?,
        imageUrl: String,
        coverTitle: String,
    ): Result<Post> = runCatching {
        // The server URL and token are read once, before the request is built.
        val url = session.serverUrl()
        val token = session.token()
        val response: HttpResponse = client.post("$url/api/feed") {
            contentType(n5.c_2.a)
            header("Authorization", "Bearer $token")
            setBody(
                PostCreate(
                    groupId = groupId,
                    text = text,
                    publishAt = publishAt?.let { TimestampConverter.toWire(it) },
                    coverTitle = coverTitle,
                    imageUrl = imageUrl,
                ),
            )
        }
        when {
            // Any non-success status becomes a failed Result and no Post is decoded.
            !response.status.isSuccess() ->
                failWith(response, localized("Не удалось опубликовать", "Could not post"))
            else -> response.body<Post>()
        }
    }
}
