/*
 * Reports a group message through the repository and passes the call's success flag to the
 * callback.
 */
package app.youth

import com.bribero.church.data.reportGroupMessage

class ReportJob(
    private val onDone: (Boolean) -> Unit,
    private val request: ChurchViewModel,
    private val groupId: Int,
    private val message: String,
) {
    suspend fun run() {
        onDone(
            request.repo.reportGroupMessage(groupId, message).isSuccess,
        )
    }
}
