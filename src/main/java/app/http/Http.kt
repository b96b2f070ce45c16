package app.http

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlin.coroutines.CoroutineContext

// ktor-client's HttpResponse as R8 renamed it in the shrunk app (names-notes M4).

typealias b_2 = HttpResponse

/** HttpResponse.coroutineContext. */
fun HttpResponse.c(): CoroutineContext = coroutineContext

/** HttpResponse.rawContent. */
@OptIn(InternalAPI::class)
fun HttpResponse.d(): ByteReadChannel = rawContent
