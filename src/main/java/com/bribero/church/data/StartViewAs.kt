package com.bribero.church.data

/** Starts a read-only "view as" session as the person [personId]. */
suspend fun startViewAs(ctx: ApiContext, personId: Int): Result<ViewAsStart> = postViewAs(ctx, ViewAsUserBody(personId))
