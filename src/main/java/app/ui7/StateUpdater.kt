/*
 * The kind chosen at construction decides what each call does with the value. Most kinds cast the
 * value and write it into state, some after trimming or uppercasing it. Kinds 12 to 16 replace one
 * field of a ChurchContactInput already held in state. Kind 2 returns a signed offset read from a
 * Boolean in state. Kind 3 builds an enter/exit transition that calls kind 2 on the same state. A
 * value of the wrong type fails its cast and throws.
 */
package app.ui7

import android.net.Uri
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import app.feed.CalendarFocus
import com.bribero.church.data.Announcement2
import com.bribero.church.data.ChurchAlbum
import com.bribero.church.data.ChurchContactInput
import com.bribero.church.data.ReadingPlan2

// Shared callback: `kind` selects how the incoming value is applied to `state`.
class StateUpdater(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> state.value = value as String
            1 -> state.value = value as String
            // The sign follows the Boolean in state, and integer division applies. For a width of
            // 900, true gives 300 and false gives -300.
            2 -> return (if (state.value as Boolean) value as Int else -(value as Int)) / 3
            3 -> {
                // Slide in from the side given by the direction flag while cross-fading.
                val offset = StateUpdater(2, state)
                return slideInHorizontally(
                    animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
                ) { fullWidth -> offset(fullWidth) as Int } + fadeIn() togetherWith fadeOut()
            }
            4 -> state.value = (value as String).trim()
            5 -> state.value = (value as String).uppercase()
            6 -> state.value = value as String
            7 -> state.value = value as String
            8 -> state.value = (value as String).trim()
            9 -> state.value = value as String
            10 -> state.value = value as String
            11 -> state.value = value as String
            // copy keeps the other contact fields. State must already hold a ChurchContactInput or
            // the cast throws.
            12 -> state.value = (state.value as ChurchContactInput).copy(name = value as String)
            13 -> state.value = (state.value as ChurchContactInput).copy(email = value as String)
            14 -> state.value = (state.value as ChurchContactInput).copy(phone = value as String)
            15 -> state.value = (state.value as ChurchContactInput).copy(subject = value as String)
            16 -> state.value = (state.value as ChurchContactInput).copy(message = value as String)
            17 -> state.value = value as String
            // Only the plan's id is stored, not the plan itself.
            18 -> state.value = (value as ReadingPlan2).id
            19 -> state.value = value as Uri?
            20 -> state.value = value as List<String>
            21 -> state.value = value as List<String>
            // A null announcement yields a CalendarFocus with both fields null. Otherwise only the
            // first ten characters of startsAt are kept, or fewer if it is shorter.
            22 -> {
                val item = value as Announcement2?
                state.value = CalendarFocus(item?.id, item?.startsAt?.take(10))
            }
            23 -> state.value = value as ChurchAlbum
            24 -> state.value = value as String
            25 -> state.value = value as String
            26 -> state.value = value as String
            27 -> state.value = value as Boolean
            28 -> state.value = value as String
            else -> state.value = value as String
        }
        // Every writing kind returns Unit; only kinds 2 and 3 return a computed value.
        return Unit
    }
}
