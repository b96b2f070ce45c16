package com.bribero.church.data

/** Server time strings to local display time and back. */
typealias Timestamps = TimestampConverter
