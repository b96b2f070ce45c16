/*
 * Pings the default server's health endpoint and clears Session.onStandby only on an HTTP 200; any
 * error or timeout is silently ignored.
 */
package com.bribero.church.data

import java.net.HttpURLConnection
import java.net.URL

internal fun checkHealth() {
    try {
        val conn = URL("${Session.DEFAULT_SERVER}/health").openConnection() as HttpURLConnection
        conn.connectTimeout = 8000
        conn.readTimeout = 8000
        try {
            // Any other status leaves the standby flag as it was.
            if (conn.responseCode == 200) Session.onStandby = false
        } finally {
            conn.disconnect()
        }
    } catch (_: Exception) {}
}
