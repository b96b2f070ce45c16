package com.bribero.church.data

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import java.net.URI

// Tunnel-variant hosts of the church API; requests to them also get the Bearer token.
private val ChurchTunnelHost = Regex("^tunnel[a-z0-9-]*\\.host\\.example$")

/**
 * Coil loader for authenticated church images. The Bearer token and the app language header are
 * only added for the known church-API hosts, the tunnel-variant hosts and the currently selected
 * server; requests to any other host go out unchanged.
 */
fun churchImageLoader(context: Context, session: SessionRepository): ImageLoader {
    // Entries whose URL does not parse are dropped instead of failing loader creation.
    val churchHosts = listOf(SessionRepository.DEFAULT_SERVER, SessionRepository.STANDBY_SERVER)
        .mapNotNull { kotlin.runCatching { URI(it).host }.getOrNull() }
        .toSet()
    val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val req = chain.request()
            val host = req.url.host
            val trusted = host in churchHosts ||
                ChurchTunnelHost.matches(host) ||
                host == kotlin.runCatching { URI(runBlocking { session.serverUrl() }).host }.getOrNull()
            val token = if (trusted) runBlocking { session.token() } else ""
            chain.proceed(
                if (!trusted) {
                    req
                } else {
                    req.newBuilder()
                        .apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }
                        .header("X-App-Language", appLanguageCode())
                        .build()
                },
            )
        }
        .build()
    return ImageLoader.Builder(context)
        .okHttpClient(client)
        .diskCache {
            DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache"))
                .maxSizePercent(0.02)
                .build()
        }
        .respectCacheHeaders(false)
        .build()
}

/** The app's own image loader (the one FmcApplication builds with [churchImageLoader]), as MenuAction's id 0 asks for it. */
object ChurchImageLoaders {
    fun imageLoader(context: Context): ImageLoader = coil.Coil.imageLoader(context)
}
