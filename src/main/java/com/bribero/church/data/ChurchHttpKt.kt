package com.bribero.church.data

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpMethod

/**
 * Client plugin that stamps the app's language ([LANGUAGE_HEADER]) on every outgoing request, an
 * Idempotency-Key on writes and the longer time limits of uploads and help ([RequestConfigurator]).
 */
val AppRequestHeaders: ClientPlugin<Unit> = createClientPlugin("AppRequestHeaders") {
    // The language is read on each request, so switching it applies without rebuilding the client.
    onRequest { request, content -> RequestConfigurator.configure(this, request, content) }
}

/**
 * Any setting other than English sends "ru".
 */
fun appLanguageCode(): String =
    if (LanguageSettings.isEnglish()) "en" else "ru"

internal const val LANGUAGE_HEADER = "X-App-Language"

fun HttpClientConfig<*>.churchTimeouts() {
    install(HttpTimeout) {
        connectTimeoutMillis = 10_000
        socketTimeoutMillis = 30_000
        requestTimeoutMillis = 60_000
    }
    install(AppRequestHeaders)
    install(viewAsHeaders)
}

/** Header that carries an idempotency key for write requests. */
internal const val IDEMPOTENCY_HEADER = "Idempotency-Key"

/** A fresh idempotency key — a random UUID. */
fun newIdempotencyKey(): String = java.util.UUID.randomUUID().toString()

/**
 * Any method other than GET, HEAD or OPTIONS counts as a write, including PUT, PATCH, DELETE and
 * custom methods.
 */
fun io.ktor.http.HttpMethod.isWrite(): Boolean =
    this != HttpMethod.Get && this != HttpMethod.Head && this != HttpMethod.Options
