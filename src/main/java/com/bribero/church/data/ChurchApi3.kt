package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

object ChurchApi3 {

    /**
     * runCatching turns any exception from the request, throwIfFailed or body decoding into a
     * failed Result, so callers never see it thrown.
     */
    suspend fun addFromBand(r: ChurchRepository, input: BandPersonInput): Result<AddPersonResult> = runCatching {
        // Server URL and token are read from the session on each call, so a changed session
        // applies to the next request.
        val url = "${r.session.serverUrl()}/api/admin/people/from-band"
        val response = r.client.post(url) {
            header("Authorization", "Bearer ${r.session.token()}")
            contentType(ContentType.Application.Json)
            setBody(input)
        }
        // A failed status goes to throwIfFailed; the body is read only if it returns.
        if (!response.status.isSuccess()) {
            throwIfFailed(response)
        }
        response.body<AddPersonResult>()
    }

    suspend fun addPerson(r: ChurchRepository, input: NewPersonInput): Result<AddPersonResult> = runCatching {
        val url = "${r.session.serverUrl()}/api/admin/people"
        val response = r.client.post(url) {
            header("Authorization", "Bearer ${r.session.token()}")
            contentType(ContentType.Application.Json)
            setBody(input)
        }
        if (!response.status.isSuccess()) {
            // As in addFromBand, the body is read only if throwIfFailed returns.
            throwIfFailed(response)
        }
        response.body<AddPersonResult>()
    }
}
