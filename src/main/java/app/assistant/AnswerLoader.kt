/*
 * Produces the assistant's reply to one question and appends it to the shared message list. When
 * useChat is set, load asks the chat service via ChatAnswerFetcher with a 24-second limit. If that
 * fails or times out, or chat is off, offlineMessage answers locally through ChatAnswerer and logs
 * the exchange in the background.
 */
package app.assistant

import com.bribero.church.data.ChatAnswerer
import com.bribero.church.data.ChurchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.runtime.MutableState

/** Resolves one assistant turn: chat reply with offline fallback. */
internal class AnswerLoader(
    private val question: String,
    private val useRussian: Boolean,
    private val hadNoAnswer: Boolean,
    private val useChat: Boolean,
    private val client: ChurchRepository,
    private val history: ArrayList<ChatMessage>,
    private val listState: MutableList<ChatMessage>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun load() {
        // Timing starts before any chat attempt, so a timed-out chat adds roughly 24,000 ms to the
        // elapsed time that gets logged.
        val startMillis = System.currentTimeMillis()
        val message = if (useChat) {
            val reply = withTimeoutOrNull(24_000) { ChatAnswerFetcher(client, question, useRussian, history).fetch() }
            if (reply != null) {
                ChatMessage(false, reply.answer, reply.tab, reply.actionLabel, reply.suggestions)
            } else {
                offlineMessage(startMillis)
            }
        } else {
            offlineMessage(startMillis)
        }
        // Clearing loading lets sendQuestion accept the next question.
        loadingState.value = false
        listState.add(message)
    }

    private fun offlineMessage(startMillis: Long): ChatMessage {
        val answerResult = ChatAnswerer.answer(question, useRussian, hadNoAnswer)
        val elapsed = System.currentTimeMillis() - startMillis
        // The log call runs on a new IO scope, so the reply is returned without waiting for it,
        // and only offline answers are logged.
        CoroutineScope(Dispatchers.IO).launch {
            HelpLogSender(client, question, answerResult, elapsed).send()
        }
        return ChatMessage(
            false,
            answerResult.answer,
            answerResult.tab,
            answerResult.actionLabel,
            answerResult.suggestions,
        )
    }
}
