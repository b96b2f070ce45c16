package app.youth

import com.bribero.church.data.reportGroupMessage

class ReportJob(
    private val onDone: (Boolean) -> Unit,
    private val request: MemberRegistrar,
    private val groupId: Int,
    private val message: String,
) {
    /**
     * onDone receives true only if the report succeeded, otherwise false.
     */
    suspend fun run() {
        onDone(
            reportGroupMessage(request.repo, groupId, message).isSuccess,
        )
    }
}
