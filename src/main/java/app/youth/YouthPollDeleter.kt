package app.youth

import com.bribero.church.data.YouthApi

/** Deletes a youth poll, then refreshes or reports the error. */
internal class YouthPollDeleter(
    private val holder: PostComposer,
    private val pollId: Int,
) {
    suspend operator fun invoke() {
        // Refreshes through submit only after a successful delete. Any failure goes to showError.
        YouthApi.youthDeletePoll(holder.api, pollId)
            .onSuccess { holder.submit() }
            .onFailure(holder::showError)
    }
}
