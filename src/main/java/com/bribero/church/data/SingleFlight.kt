package com.bribero.church.data

/** The single-flight read cache, under the name the serving reads use. */
typealias SingleFlight = SingleFlightCache
