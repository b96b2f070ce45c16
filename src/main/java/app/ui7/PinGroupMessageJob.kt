/*
 * Pins one message in one group by passing both ids to the repository's pinGroupMessage extension.
 */
package app.ui7

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.pinGroupMessage
import com.bribero.church.data.RoomMessage

class PinGroupMessageJob(
    private val repository: ChurchRepository,
    private val group: Group,
    private val message: RoomMessage
) {
    /**
     * Suspends until that call returns, and any exception it throws reaches the caller.
     */
    suspend operator fun invoke() {
        repository.pinGroupMessage(group.id, message.id)
    }
}
