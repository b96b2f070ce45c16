package app.youth

import com.bribero.church.data.reportDirectMessage

/**
 * Reports a direct message and passes the server's result, or null when the
 * call failed, to [callback].
 */
class DirectMessageCoroutine(
    private val callback: (Any?) -> Unit,
    private val controller: DirectChatController,
    private val chatId: Int,
    private val messageType: Int,
    private val messageText: String,
) {
    suspend fun run() {
        val result = controller.repository.reportDirectMessage(chatId, messageType, messageText)
        // A failed report and a successful null result both reach callback as null, so they cannot
        // be told apart.
        callback(result.getOrNull())
    }
}
