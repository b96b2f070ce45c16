package com.bribero.church.data

import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart

/**
 * Closes a head-admin "view as" session on the server. The path is under /api/admin/view-as, so
 * [ViewAsPolicy] never tags or blocks it. Failures come back as a failed Result.
 */
suspend fun ApiContext.endViewAs(sessionId: String): Result<Unit> = runCatching {
    bareCall(this, HttpMethod.Delete, "/api/admin/view-as/${sessionId.encodeURLPathPart()}")
    Unit
}
