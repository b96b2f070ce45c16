package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

class ChurchRepository(
    internal val session: SessionRepository,
    internal val client: HttpClient,
) {

    /**
     * Автоматически подстраиваем базовый адрес под текущий адрес сервера.
     *
     * Этот запрос узнаёт адрес сервера по уже сохранённому адресу.
     *
     * Автоматически переключаемся только на другой HTTPS-адрес.
     *
     * Если запрос не удался, приложение продолжает работать со старым адресом.
     */
    suspend fun adoptAnnouncedAddress() {
        val stored = session.serverUrl()
        // Any failure here, whether network, status or parsing, yields null and returns early, so
        // the stored address stays in use.
        val announced = runCatching {
            val url = "$stored/api/server-address"
            val server = client.get(url).body<ServerAddress>()
            server.address
        }.getOrNull() ?: return
        // Only an HTTPS address that differs from the stored one is saved, which skips a redundant
        // write.
        if (announced != stored && announced.startsWith("https://")) {
            session.setServerUrl(announced)
        }
    }

    // ---- Объявления ----
    suspend fun announcements(): Result<List<Announcement>> = runCatching {
        val url = "${session.serverUrl()}/api/announcements"
        val resp = client.get(url) {
            header("Authorization", "Bearer ${session.token()}")
        }
        // A 401 is checked before the generic failure check so callers can tell an expired session
        // apart.
        if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        resp.throwIfFailed()
        decodeTolerant(typeOf<List<Announcement>>(), resp.bodyAsText(Charsets.UTF_8)) as List<Announcement>
    }

    fun attachmentUrl(feedId: Int, attachmentId: Int): String =
        "${session.serverUrlBlocking()}/api/feed/$feedId/attachments/$attachmentId"

    /**
     * Each version value gives a distinct URL, so an image cached under an older URL is not
     * reused.
     */
    fun avatarUrl(userId: Int, version: Int): String =
        "${session.serverUrlBlocking()}/api/users/$userId/avatar?v=$version"

    suspend fun bandConnect(): Result<String> = runCatching {
        val url = "${session.serverUrl()}/api/band/connect"
        val resp = client.post(url) {
            header("Authorization", "Bearer ${session.token()}")
        }
        // Every non-success status, 401 included, goes through failWith here.
        if (!resp.status.isSuccess()) failWith(resp, localized("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043d\u0430\u0447\u0430\u0442\u044c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435", "Could not start connecting"))
        resp.body<BandConnect>().authorizeUrl
    }

    // ====================================================================
    // Вспомогательные методы: авторизованные запросы
    // ====================================================================

    /** GET-запрос с токеном сессии; ответ разбирается в [T]. */
    internal suspend inline fun <reified T> authed(path: String): T {
        val resp = client.get("${session.serverUrl()}$path") {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        resp.throwIfFailed()
        // Reified T lets typeOf keep the full generic type, such as List<Announcement>, for
        // decoding.
        return decodeTolerant(typeOf<T>(), resp.bodyAsText(Charsets.UTF_8)) as T
    }
}
