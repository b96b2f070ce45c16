package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

// Server calls for youth ride, day and event actions: leave a ride seat, mark a day
// and withdraw from an event. Each call is wrapped in a Result.

suspend fun youthLeaveSeat(repository: ChurchRepository, rideId: Int): Result<YouthRide> = runCatching {
    // The server URL and token are read from the session on each call, not held between calls.
    val response = repository.client.request(repository.session.serverUrl() + "/api/youth/rides/$rideId/seat") {
        header("Authorization", "Bearer ${repository.session.token()}")
        method = HttpMethod.Delete
    }
    // Checked before reading the body, so an error reply is not parsed as a YouthRide. runCatching
    // returns any thrown error, network or parsing, as a failure.
    if (!response.status.isSuccess()) {
        response.failWith("leave seat failed")
    }
    response.body<YouthRide>()
}

suspend fun youthMark(repository: ChurchRepository, day: String): Result<YouthStreaks> = runCatching {
    val response = repository.client.request(repository.session.serverUrl() + "/api/youth/days/$day") {
        header("Authorization", "Bearer ${repository.session.token()}")
        method = HttpMethod.Put
    }
    if (!response.status.isSuccess()) {
        response.failWith("mark failed")
    }
    response.body<YouthStreaks>()
}

/**
 * Withdrawing is a DELETE on the event's going resource.
 */
suspend fun youthNotGoing(repository: ChurchRepository, eventId: Int): Result<YouthEvent> = runCatching {
    val response = repository.client.request(repository.session.serverUrl() + "/api/youth/events/$eventId/going") {
        header("Authorization", "Bearer ${repository.session.token()}")
        method = HttpMethod.Delete
    }
    if (!response.status.isSuccess()) {
        response.failWith("not going failed")
    }
    response.body<YouthEvent>()
}
