package c5

/** Shrunk ktor names (package io.ktor.client.plugins.api). */
typealias h_2 = io.ktor.client.plugins.api.OnResponseContext
