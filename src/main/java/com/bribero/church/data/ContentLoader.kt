package com.bribero.church.data

/** The single-flight read cache, under the name the content reads use. */
typealias ContentLoader = SingleFlightCache
