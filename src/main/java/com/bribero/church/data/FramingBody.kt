package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * Single center point + zoom.
 */
@Serializable
data class FramingBody(
    val x: Double,
    val y: Double,
    val zoom: Double,
)
