package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Request body for the help chat: the question, its language and earlier turns. */
@Serializable
internal data class HelpChatRequest(
    val question: String,
    val lang: String,
    val history: List<HelpChatTurn> = emptyList(),
)
