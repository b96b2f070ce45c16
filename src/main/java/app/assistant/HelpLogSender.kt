package app.assistant

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HelpApi
import com.bribero.church.data.HelpReply

/** Sends a locally answered question to the help log (fire and forget). */
internal class HelpLogSender(
    private val client: ChurchRepository,
    private val question: String,
    private val answerResult: HelpReply,
    private val elapsedMillis: Long,
) {
    /**
     * The offline answer is logged with the fixed source label "android-guide" and its elapsed
     * time.
     */
    suspend fun send() {
        HelpApi.helpLog(
            client,
            question,
            answerResult.answer,
            "android-guide",
            elapsedMillis,
        )
    }
}
