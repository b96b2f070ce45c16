package networking

import android.net.NetworkRequest

/**
 * WorkManager's wrapper of an optional android.net.NetworkRequest, which WorkManager keeps
 * internal; held here so the constraints can be built through WorkManager's public API.
 */
class NetworkRequestSpec(val networkRequest: NetworkRequest?) {
    companion object {
        val empty = NetworkRequestSpec(null)
    }
}
