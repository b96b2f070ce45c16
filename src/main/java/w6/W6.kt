@file:Suppress("unused", "ClassName")

package w6

/* Package w6 is okhttp3 as R8 renamed it. */

typealias t_2 = okhttp3.OkHttpClient
typealias s_2 = okhttp3.OkHttpClient.Builder
