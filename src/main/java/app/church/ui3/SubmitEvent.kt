/*
 * Captures its arguments at construction, so a coroutine can later run the call with no
 * parameters.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group

/** Корутина, передающая репозиторий, группу и оба состояния в a0_2.H. */
class SubmitEvent(
    private val eventRepository: ChurchRepository,
    private val churchRepository: Group,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
) {
    suspend operator fun invoke() {
        // Suspends until a0_2.H returns and adds nothing of its own, so any exception it throws
        // reaches the caller.
        a0_2.H(eventRepository, churchRepository, titleState, descriptionState)
    }
}
