/*
 * Posts a presence request with no body to the session's server, authorized by the session's
 * bearer token.
 */
package com.bribero.church.data

import io.ktor.client.request.header
import io.ktor.client.request.post

internal suspend fun ApiClient.sendPresence() {
    client.post(session.serverUrl() + "/api/presence") {
        header("Authorization", "Bearer " + session.token())
    }
}
