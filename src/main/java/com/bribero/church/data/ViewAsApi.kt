package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.encodeURLQueryComponent
import io.ktor.http.isSuccess

/** The "view as" picker's call. */
object ViewAsApi {
    /** The people (matching [query]) and the roles a head admin can look as. */
    suspend fun viewAsPicker(ctx: ApiContext, query: String): Result<ViewAsPicker> = runCatching {
        val r = ctx.client.get("${ctx.session.serverUrl()}/api/admin/view-as/picker?q=${query.encodeURLQueryComponent()}") {
            header("Authorization", "Bearer ${ctx.session.token()}")
        }
        if (!r.status.isSuccess()) r.throwIfFailed()
        r.body<ViewAsPicker>()
    }
}
