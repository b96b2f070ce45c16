package timeout

/* Package timeout: io.ktor.client.plugins.HttpTimeoutConfig (install(HttpTimeout) { }) under a readable made-up name. */
typealias TimeoutSettings = io.ktor.client.plugins.HttpTimeoutConfig
