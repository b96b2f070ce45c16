/*
 * Sends this device's push token to the backend's devices endpoint, authorised with the session's
 * bearer token and tagged "en" or "ru" by the current app language. The whole call is wrapped so
 * that callers receive a Result rather than an exception.
 */
package com.bribero.church.data

import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

const val CHURCH_NOTIFICATION_CHANNEL = "fmc"

/** Registers this device's FCM token with the backend. */
suspend fun ChurchRepository.registerDevice(deviceToken: String, deviceId: String? = null): Result<Unit> =
    runCatching {
        // The server address and the token are read from the session on every call, so a changed
        // server or a new sign-in applies to the next registration.
        val response = client.post("${session.serverUrl()}/api/devices") {
            header("Authorization", "Bearer ${session.token()}")
            contentType(ContentType.Application.Json)
            setBody(
                DeviceRegistration(
                    token = deviceToken,
                    platform = "fcm",
                    language = if (AppLanguage.isEnglish()) "en" else "ru",
                    deviceId = deviceId,
                ),
            )
        }
        // Only a non-success status reaches throwIfFailed. Any exception raised inside the block,
        // including one from the request itself, becomes a failed Result instead of propagating.
        if (!response.status.isSuccess()) response.throwIfFailed()
    }
