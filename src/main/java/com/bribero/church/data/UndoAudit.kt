package com.bribero.church.data

import io.ktor.http.HttpMethod

/** Undoes one permission change of the audit (the server puts the rights back as they were before it). */
suspend fun ChurchRepository.undoAudit(entryId: Int): Result<Unit> = runCatching {
    bareCall(this, HttpMethod.Post, "/api/permissions/audit/$entryId/undo")
    Unit
}
