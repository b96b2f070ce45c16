package com.bribero.church.data

/**
 * Reads server timestamps (created_at, joined_at …) into the local wall-clock form and writes them back in wire form; the server's
 * stamps all go through [ServerStampSerializer].
 */
internal typealias TimestampSerializer = ServerStampSerializer
