package com.bribero.church.data

import kotlinx.serialization.Serializable

/** One turn in the Help assistant chat. */
@Serializable
data class HelpChatTurn(val role: String, val text: String)
