/*
 * Clears a raised appeal flag at once for members, otherwise eight seconds later; a false flag is
 * left untouched.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import com.bribero.church.data.Group
import kotlinx.coroutines.delay

private suspend fun delayedResetRoutine(
    user: Group,
    appeal: MutableState<Boolean>
) {
    if (appeal.value && user.isMember) {
        appeal.value = false
        return
    }

    if (!appeal.value) return

    delay(8000L)
    appeal.value = false
}
