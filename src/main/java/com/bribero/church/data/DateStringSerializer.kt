package com.bribero.church.data

/**
 * Reads server date and date-time strings (created_at, starts_at, answered_at …) into the local wall-clock form and writes them back in wire form; the server's
 * stamps all go through [ServerStampSerializer].
 */
internal typealias DateStringSerializer = ServerStampSerializer
