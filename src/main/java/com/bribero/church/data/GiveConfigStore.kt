package com.bribero.church.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The church's giving settings as last read from the server: the online-giving (Connect) fees and
 * readiness, and the other ways to give (Zelle, PayPal). Screens read them as Compose state.
 */
object GiveConfigStore {
    /** `GET /api/give/connect/config`; null until read (or when the read failed). */
    var connect: ConnectGiveConfig? by mutableStateOf(null)

    /** `GET /api/give/config`; null until read (or when the read failed). */
    var config: GiveConfig? by mutableStateOf(null)

    /** Whether giving in the app is open (the church's Connect account is ready). */
    val available: Boolean get() = connect?.ready == true

    /** Reads both settings; a failed read keeps what was known before. */
    suspend fun refresh(repository: ChurchRepository) {
        connectGiveConfig(repository).onSuccess { connect = it }
        giveConfig(repository).onSuccess { config = it }
    }
}
