package com.bribero.church.data

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object SocialAuthRepository {

// Lenient reader for the social endpoints' answers.
private val socialJson = Json {
    // Extra fields in the auth or list answers are ignored instead of failing decoding.
    ignoreUnknownKeys = true
    // Omit nulls rather than rendering them as explicit `null` values.
    explicitNulls = false
}

/**
 * Maps an HTTP status of the social endpoints to a failure reason:
 * 400/401/422 are refusals, 409 means the method is already linked.
 */
fun socialProblemFor(status: Int): FailureReason = when (status) {
    400, 401, 422 -> FailureReason.Refused
    409 -> FailureReason.AlreadyLinked
    403 -> FailureReason.Removed
    429 -> FailureReason.TooMany
    // Any other status, including 404 and 500, falls through to Unreachable.
    503, 501 -> FailureReason.NotAvailable
    else -> FailureReason.Unreachable
}

/** `POST /api/profile/social/link` (link a social network to the signed-in account). */
suspend fun linkMethod(
    api: ApiContext,
    provider: String,
    accessToken: String,
    idToken: String?,
): FailureReason? = socialCall(
    api,
    HttpMethod.Post,
    "/api/profile/social/link",
    SocialLinkBody(provider, accessToken, idToken),
)

/**
 * `GET /api/profile/social` → the account's linked sign-in methods.
 * Non-2xx answers and transport errors come back as a failed [Result].
 */
suspend fun linkedMethods(api: ApiContext): Result<List<LinkedMethodBody>> =
    runCatching {
        val response = api.client.get(api.session.serverUrl() + "/api/profile/social") {
            header("Authorization", "Bearer ${api.session.token()}")
        }
        if (!response.status.isSuccess()) throw ApiException(response.status.value)
        parseLinkedMethods(response.bodyAsText(Charsets.UTF_8))
    }

/** One linked row: either a bare provider string or an object with `provider` and optional `email`. */
private fun linkedMethodOf(entry: JsonElement): LinkedMethodBody? = when (entry) {
    is JsonPrimitive -> entry.contentOrNull?.lowercase()?.takeIf { !it.isBlank() }
        ?.let { LinkedMethodBody(it, null) }
    is JsonObject -> (entry["provider"] as? JsonPrimitive)
        ?.contentOrNull?.lowercase()?.takeIf { !it.isBlank() }
        ?.let { provider ->
            val email = (entry["email"] as? JsonPrimitive)?.contentOrNull?.takeIf { !it.isBlank() }
            LinkedMethodBody(provider, email)
        }
    else -> null
}

/** The GET /api/profile/social body → linked rows. The array may sit at the root or under
 * a known wrapper key; rows are deduplicated by provider (first one wins).
 * Unparseable → empty. */
fun parseLinkedMethods(text: String?): List<LinkedMethodBody> {
    // Null or malformed text parses as nothing and yields an empty list.
    val root = runCatching { socialJson.parseToJsonElement(text.orEmpty()) }.getOrNull() ?: return emptyList()
    val entries = when (root) {
        is JsonArray -> root
        is JsonObject -> listOf("providers", "methods", "linked", "identities", "social")
            .firstNotNullOfOrNull { root[it] as? JsonArray } ?: return emptyList()
        else -> return emptyList()
    }
    // Providers are lowercased first, so "Google" and "google" collapse into one row and the
    // earlier row is kept.
    return entries.mapNotNull { linkedMethodOf(it) }.distinctBy { it.provider }
}

/** `DELETE /api/profile/social/{identityId}` (unlink). A 400 or 409 here means the account
 * has no other sign-in method left ([FailureReason.LastMethod]). */
suspend fun unlinkMethod(api: ApiContext, identityId: String): FailureReason? =
    socialCall<Any>(api, HttpMethod.Delete, "/api/profile/social/$identityId", null)

/** `POST /api/auth/social` — a 2xx answer is either an auth body (signed in) or a
 * `status: needs_approval` body carrying a request_token. */
suspend fun socialSignIn(
    api: ApiContext,
    provider: String,
    accessToken: String,
    idToken: String?,
    deviceId: String,
): SocialSignInResult = try {
    val response = api.client.post(api.session.serverUrl() + "/api/auth/social") {
        contentType(ContentType.Application.Json)
        setBody(
            SocialBody(
                provider,
                accessToken,
                idToken?.trim()?.takeIf(String::isNotEmpty),
                deviceId,
                if (AppLanguage.isEnglish()) "en" else "ru",
            )
        )
    }
    val status = response.status.value
    // An unreadable body becomes null; a 2xx status then maps to Unreachable.
    parseSocialAnswer(status, runCatching { response.bodyAsText(Charsets.UTF_8) }.getOrNull())
        .also { if (it is SocialSignInResult.SignedIn) api.session.save(it.auth) }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    SocialSignInResult.Failed(FailureReason.Unreachable)
}

/** A 2xx without a readable body, a `needs_approval` marker minus its request_token,
 * or a 2xx that is neither shape is reported as unreachable. */
fun parseSocialAnswer(status: Int, text: String?): SocialSignInResult {
    if (status !in 200..299) return SocialSignInResult.Failed(socialProblemFor(status))
    val element = runCatching { socialJson.parseToJsonElement(text.orEmpty()) as? JsonObject }.getOrNull()
        ?: return SocialSignInResult.Failed(FailureReason.Unreachable)
    // The approval marker is checked before decoding Auth, so a needs_approval body is never taken
    // as a sign-in.
    if ((element["status"] as? JsonPrimitive)?.contentOrNull == "needs_approval") {
        val token = (element["request_token"] as? JsonPrimitive)?.contentOrNull
        return if (token.isNullOrBlank()) SocialSignInResult.Failed(FailureReason.Unreachable)
        else SocialSignInResult.NeedsApproval(token)
    }
    // A decoded body with a blank token counts as unreadable, so no empty session is ever saved.
    val auth = runCatching { socialJson.decodeFromJsonElement(Auth.serializer(), element) }.getOrNull()
        ?.takeIf { !it.token.isBlank() }
        ?: return SocialSignInResult.Failed(FailureReason.Unreachable)
    return SocialSignInResult.SignedIn(auth)
}

/** Authorized call to a social profile endpoint; null on success, else the failure reason. */
private suspend inline fun <reified B> socialCall(
    api: ApiContext,
    method: HttpMethod,
    path: String,
    body: B?,
): FailureReason? =
    try {
        val response = api.client.request(api.session.serverUrl() + path) {
            this.method = method
            header("Authorization", "Bearer ${api.session.token()}")
            // Calls without a body, such as the unlink DELETE, send no content type.
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        }
        if (!response.status.isSuccess()) response.throwIfFailed()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        // A DELETE answered with 400 or 409 means the last sign-in method cannot be removed, so it
        // is checked before the general status mapping, which would report Refused or
        // AlreadyLinked.
        if (method == HttpMethod.Delete && (e.status == 400 || e.status == 409)) FailureReason.LastMethod
        else socialProblemFor(e.status)
    } catch (e: Exception) {
        FailureReason.Unreachable
    }
}
