package app.assistant

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HelpApi
import com.bribero.church.data.HelpChatReply
import com.bribero.church.data.HelpChatTurn

/** Fetches a chat reply for the question, or null on failure so the caller falls back offline. */
internal class ChatAnswerFetcher(
    private val client: ChurchRepository,
    private val question: String,
    private val useRussian: Boolean,
    private val history: ArrayList<ChatMessage>,
) {
    suspend fun fetch(): HelpChatReply? {
        val lang = if (useRussian) "ru" else "en"
        // A failed call gives null. AnswerLoader treats that like a timeout and answers offline.
        return HelpApi.helpChat(client, question, lang, history.map { HelpChatTurn(if (it.isQuestion) "user" else "assistant", it.answer) }).getOrNull()
    }
}
