@file:Suppress("unused", "ClassName")

package Z4

/* Package Z4 is io.ktor.client.engine.okhttp as R8 renamed it. */

typealias e_2 = io.ktor.client.engine.okhttp.OkHttpEngine

/** OkHttpEngine.config. */
val io.ktor.client.engine.okhttp.OkHttpEngine.h: io.ktor.client.engine.okhttp.OkHttpConfig get() = config
