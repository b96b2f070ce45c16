package com.bribero.church.data

/**
 * Reads event start and end times (starts_at, ends_at) into the local wall-clock form and writes them back in wire form; the server's
 * stamps all go through [ServerStampSerializer].
 */
internal typealias EventTimeSerializer = ServerStampSerializer
