@file:Suppress("unused", "ClassName")

package V4

/* Package V4 is io.ktor.client as R8 renamed it. */

typealias d_2 = io.ktor.client.HttpClient
