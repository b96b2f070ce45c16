package com.bribero.church.data

import android.util.Log
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer

// Response header naming the permission the server required for a refused request.
const val PERMISSION_HEADER = "X-Permission"

// Pulls the human `detail` out of a JSON error body: either a plain non-blank string,
// or the `msg` of the first entry of a validation-error list. null when unreadable.
fun serverDetail(body: String): String? {
    // A non-JSON body, or JSON that is not an object, yields null.
    val root = runCatching { WireJson.parseToJsonElement(body) }.getOrNull() as? JsonObject
        ?: return null
    return when (val d = root["detail"]) {
        is JsonPrimitive -> d.takeIf { it.isString }?.content?.takeIf { it.isNotBlank() }
        is JsonArray -> (d.firstOrNull() as? JsonObject)?.get("msg")?.jsonPrimitive?.content
        else -> null
    }
}

// "ru · en" → the AppLocale half. null when the string isn't the bilingual shape.
fun bilingualHalf(text: String): String? {
    val sep = text.indexOf(" · ")
    // A result of 0 means the Russian half would be empty, so only a separator after at least one
    // character counts.
    if (sep <= 0) return null
    val ru = text.substring(0, sep).trim()
    // Adding 3 skips the three-character " · " separator.
    val en = text.substring(sep + 3).trim()
    val hasCyr: (String) -> Boolean = { it.any { c -> c.code in 0x0400..0x04FF } }
    val hasLat: (String) -> Boolean = { it.any { c -> (c.code in 0x61..0x7A) || (c.code in 0x41..0x5A) } }
    // "Ошибка · Error" passes, but "Error · Ошибка" does not: the English half must have Latin
    // letters and no Cyrillic.
    return if (hasCyr(ru) && hasLat(en) && !hasCyr(en)) Localizer.localized(ru, en) else null
}

// Human text for any failure thrown by the data layer (ApiException / session
// expiry / network error), so every screen can show real feedback instead of a
// generic crash sentence.
fun Throwable?.friendlyError(): String {
    val t = this ?: return Localizer.localized(RU_ERR_GENERIC, EN_ERR_GENERIC)
    // The exception's own message is preferred over the generic expiry text.
    if (t is SessionExpiredException) return t.message ?: Localizer.localized("Сессия истекла", "Your session has expired")
    if (t is ApiException) return httpFailureText(t.status, t.detail)
    // Walks the cause chain, so a network error wrapped in another exception still gets its
    // specific message. The first match wins.
    var c: Throwable? = t
    while (c != null) {
        // Order matters: IOException must stay after its subclasses (timeout, unknown host,
        // connect, no route, SSL), or it would catch them first and hide the specific message.
        when (c) {
            is p5.a_2, is SerializationException ->
                return Localizer.localized(
                    "Не удалось прочитать ответ сервера. Обновите приложение.",
                    "Couldn't read the server's answer. Try updating the app.",
                )
            is b5.M_2, is SocketTimeoutException ->
                return Localizer.localized(
                    "Сервер церкви долго не отвечает. Попробуйте ещё раз.",
                    "The church server is taking too long to answer. Try again.",
                )
            is UnknownHostException -> return Localizer.localized(
                "Нет подключения к интернету.",
                "No internet connection.",
            )
            is ConnectException, is NoRouteToHostException -> return Localizer.localized(
                "Не удаётся связаться с сервером церкви.",
                "Can't reach the church server.",
            )
            is SSLException -> return Localizer.localized(
                "Защищённое соединение не удалось — возможно, эта сеть Wi-Fi блокирует сервер церкви.",
                "The secure connection failed. This Wi-Fi network may be blocking the church server.",
            )
            is IOException -> return Localizer.localized("Соединение прервалось. Проверьте интернет.", "The connection dropped. Check your internet.")
        }
        c = c.cause
    }
    return Localizer.localized(RU_ERR_GENERIC, EN_ERR_GENERIC)
}

private const val RU_ERR_GENERIC = "Что-то пошло не так."
private const val EN_ERR_GENERIC = "Something went wrong."

// HTTP-status fallbacks, ru · en pairs through Localizer. `serverText` is the server's
// `detail` field: it is shown as-is ONLY when it is short AND already written in the
// language the user is set to. Otherwise the user gets a clear plain status sentence.
// A 5xx always gets a friendly sentence — its detail is never used.
// Pragmatic cap for "looks like a minor business message, not a backend traceback".
const val GIGA_MAX_USER_DETAIL_LENGTH = 200

// True when the text is already in the language the app is set to: no Cyrillic in
// English mode; in Russian mode it must contain Cyrillic or no Latin letters at all.
fun inAppLanguage(text: String): Boolean {
    val hasCyr = text.any { it.code in 0x0400..0x04FF }
    val hasLat = text.any { (it.code in 0x61..0x7A) || (it.code in 0x41..0x5A) }
    // In Russian mode, text with no letters at all (e.g. "42") counts as in-language. In English
    // mode, a single Cyrillic character disqualifies it.
    return if (LanguageSettings.isEnglish()) !hasCyr else hasCyr || !hasLat
}

fun httpFailureText(
    status: Int,
    serverText: String? = null,
): String {
    // Unwrap a "ru · en" bilingual detail to the one language the app is set to first.
    val picked = serverText?.let { bilingualHalf(it) ?: it }
    // A 250-character detail, or an English detail while the app is in Russian, is dropped, and
    // the status sentence is used instead.
    val usable = picked?.takeIf { it.length <= GIGA_MAX_USER_DETAIL_LENGTH && inAppLanguage(it) }
    return when (status) {
        // A 401 never shows the server detail.
        401 ->
            Localizer.localized(
                "Сессия истекла. Войдите снова.",
                "Your session expired. Please sign in again.",
            )
        403 -> usable ?: Localizer.localized("У вас нет доступа к этому.", "You don't have access to this.")
        404 -> usable ?: Localizer.localized("Не найдено — возможно, это уже удалили.", "Not found. It may have been removed.")
        // 413 and 429 ignore the detail too.
        413 -> Localizer.localized("Файл слишком большой.", "The file is too large.")
        429 -> Localizer.localized("Слишком много попыток. Подождите минуту.", "Too many tries. Wait a minute.")
        in 500..Int.MAX_VALUE ->
            Localizer.localized(
                "На сервере церкви произошла ошибка ($status). Попробуйте позже.",
                "The church server had a problem ($status). Please try again later.",
            )
        else -> usable ?: Localizer.localized("Сервер отклонил запрос ($status).", "The server refused the request ($status).")
    }
}

// Lenient Json shared by the data layer: unknown keys are ignored and mistyped values
// fall back to defaults.
internal val WireJson = Json {
    ignoreUnknownKeys = true
    // Properties still at their default are left out of encoded JSON.
    encodeDefaults = false
    // A null or unknown value for a non-null property that has a default decodes to that default
    // instead of throwing.
    coerceInputValues = true
}

// Always throws an ApiException for the given response, prefixed with the caller's message.
// A body read or parse failure only yields a null detail.
internal suspend fun failWith(response: HttpResponse, message: String): Nothing {
    // A body that fails to read still ends in an ApiException with the real status, not the read
    // error.
    val detail = runCatching { serverDetail(response.bodyAsText()) }.getOrNull()
    throw ApiException(
        status = response.status.value,
        detail = detail,
        prefix = message,
        permission = response.headers[PERMISSION_HEADER],
    )
}

/**
 * Throws [ApiException] carrying the real HTTP status for a non-2xx response. Body read and
 * detail parsing failures are swallowed and yield a null detail.
 */
internal suspend fun throwIfFailed(response: HttpResponse) {
    // A 2xx response returns without reading the body, so the caller can still consume it.
    if (response.status.isSuccess()) return
    val detail = runCatching { serverDetail(response.bodyAsText()) }.getOrNull()
    throw ApiException(
        status = response.status.value,
        detail = detail,
        permission = response.headers[PERMISSION_HEADER],
    )
}

/**
 * Reads the response body and decodes it with [decodeTolerant].
 */
internal suspend inline fun <reified T> tolerantBody(response: HttpResponse): T =
    decodeTolerant(typeOf<T>(), response.bodyAsText())

/**
 * Soft-fail decode for lists whose individual shape may drift with server evolution. One bad or
 * drifted row is skipped (and logged) instead of knocking out the whole list. Any other type is
 * decoded strictly.
 */
@Suppress("UNCHECKED_CAST")
fun <T> decodeTolerant(type: KType, text: String): T {
    if (type.classifier == List::class) {
        val elementType = type.arguments.firstOrNull()?.type
        // A star-projected List has no element type and falls through to the strict decode below.
        if (elementType != null) {
            val elementSerializer = serializer(elementType)
            var skipped = 0
            // Only individual rows are tolerated. A top level that is not a JSON array still
            // throws here.
            val rows = WireJson.parseToJsonElement(text).jsonArray.mapNotNull { element ->
                runCatching { WireJson.decodeFromJsonElement(elementSerializer, element) }
                    .onFailure { skipped++ }
                    .getOrNull()
            }
            if (skipped > 0) {
                // Wrapped so that a logging failure never breaks an otherwise successful decode.
                runCatching { Log.w("ChurchApp", "skipped $skipped undecodable row(s) of $elementType") }
            }
            return rows as T
        }
    }
    return WireJson.decodeFromString(serializer(type), text) as T
}

/** [decodeTolerant] with the type given as a type argument. */
inline fun <reified T> decodeTolerant(text: String): T = decodeTolerant(typeOf<T>(), text)

/** [failWith] and [throwIfFailed] as the calls written on the response use them. */
@JvmName("failWithMessage")
internal suspend fun HttpResponse.failWith(message: String): Nothing = failWith(this, message)

@JvmName("throwIfFailedResponse")
internal suspend fun HttpResponse.throwIfFailed() = throwIfFailed(this)

/** A 2xx status; the name the API calls use for ktor's isSuccess. */
fun HttpStatusCode.isSuccessful(): Boolean = isSuccess()
@get:JvmName("isSuccessfulStatus")
val HttpStatusCode.isSuccessful: Boolean get() = isSuccess()
