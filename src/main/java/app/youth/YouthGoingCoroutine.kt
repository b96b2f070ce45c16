/*
 * Toggles the user's attendance at a youth event, then hands the server's updated event to the
 * presenter or the error to showError.
 */
package app.youth

import com.bribero.church.data.YouthEvent
import com.bribero.church.data.youthGoing
import com.bribero.church.data.youthNotGoing

class YouthGoingCoroutine(
    private val event: YouthEvent,
    private val presenter: PostComposer
) {
    suspend fun run() {
        // imGoing picks the direction: a user already going sends not-going, otherwise going.
        val result = if (event.imGoing) {
            youthNotGoing(presenter.client, event.id)
        } else {
            youthGoing(presenter.client, event.id)
        }
        result.onSuccess { updated ->
            presenter.update(SomeUpdate.Youth(updated))
        }
        result.onFailure { PostComposer.showError(presenter, it) }
    }
}
