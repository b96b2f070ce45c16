package com.bribero.church.data

/** The shared read cache that view-as clears when it starts and ends. */
typealias Cache = SingleFlightCache
