package com.bribero.church.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 기기의 네트워크 연결 상태를 방출합니다.
 *
 * 수집이 시작되면 현재 상태를 먼저 보내고, 인터넷 capability 를 가진 네트워크에 대한
 * 콜백을 등록해 이후 변화를 보냅니다. ConnectivityManager 를 얻지 못하면 연결된 것으로
 * 간주해 `true` 만 보냅니다. 수집이 끝나면 콜백을 해제합니다.
 */
fun connectivity(context: Context): Flow<Boolean> = callbackFlow {
    // 활성 네트워크가 검증되었거나 인터넷 capability 를 가지면 연결된 것으로 봅니다.
    fun connected(cm: ConnectivityManager): Boolean {
        // Only the currently active network is checked, not every network the device has.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        return caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
            || caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    val cm = context.getSystemService(ConnectivityManager::class.java)
    if (cm == null) {
        // 서비스를 얻지 못하면 연결된 것으로 간주합니다.
        trySend(true)
        // callbackFlow must end in awaitClose; returning without it makes the flow fail instead of
        // just sending true.
        awaitClose { }
        return@callbackFlow
    }

    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { trySend(true) }
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Unlike the initial check, only the INTERNET capability is looked at here, not
            // VALIDATED.
            trySend(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        }
        override fun onLost(network: Network) {
            // Losing one network does not mean going offline, so the state is read again from
            // whatever network is now active.
            trySend(connected(cm))
        }
    }
    // Sent before registering so collectors get a value at once; registering may also trigger
    // onAvailable, and distinctUntilChanged drops the repeated value.
    trySend(connected(cm))

    cm.registerNetworkCallback(
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
        callback
    )

    awaitClose {
        runCatching { cm.unregisterNetworkCallback(callback) }
    }
}.distinctUntilChanged()

/**
 * 예외가 "네트워크에 도달하지 못함" 류로 보이는지 추정합니다. 소켓/DNS/SSL 예외나
 * IOException 이면 true 이고, 아니면 원인(cause)을 따라가며 다시 확인합니다.
 */
fun Throwable.looksLikeNoNetwork(): Boolean = when {
    this is UnknownHostException -> true
    this is ConnectException -> true
    this is SocketTimeoutException -> true
    this is NoRouteToHostException -> true
    this is PortUnreachableException -> true
    this is SSLException -> true
    this is IOException -> true
    // Wrapped errors are unwrapped by following the cause chain until a match or a null cause.
    cause != null -> cause!!.looksLikeNoNetwork()
    else -> false
}
