package app.youth

import com.bribero.church.data.YouthApi

/** Deletes a youth event, then refreshes or reports the error. */
internal class YouthEventDeleter(
    private val holder: PostComposer,
    private val eventId: Int,
) {
    suspend operator fun invoke() {
        // Refreshes through submit only after a successful delete. Any failure goes to showError.
        YouthApi.youthDeleteEvent(holder.api, eventId)
            .onSuccess { holder.submit() }
            .onFailure(holder::showError)
    }
}
