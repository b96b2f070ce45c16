package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GET /api/home-cards/settings: each card's wording keyed by card key, whether the reader may
 * edit the cards, and the saved home layout (absent when none is saved).
 */
@Serializable
data class HomeCardSettings(
    val cards: Map<String, HomeCardSetting> = emptyMap(),
    @SerialName("may_edit") val mayEdit: Boolean = false,
    val layout: HomeLayout? = null,
)
