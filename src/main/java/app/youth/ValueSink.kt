package app.youth

import androidx.compose.runtime.MutableState
import app.feed2.DoorFraming
import app.home.HomeSection
import app.home.MainTab
import com.bribero.church.data.VerseReference
import V0.d

// One callback per Int kind over a pair of holders: each kind stores the
// value in one holder and updates the other.
private class ValueSink(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // A value of the wrong type for its kind throws ClassCastException.
        when (kind) {
            0 -> {
                val section = value as HomeSection
                // Only Calendar goes to the first holder; every other section goes to the second.
                if (section == HomeSection.Calendar) {
                    first.value = section
                } else {
                    second.value = section
                }
            }
            1 -> { first.value = value as VerseReference; second.value = MainTab.Bible }
            2 -> { first.value = value as String; second.value = HomeSection.Library }
            3 -> { first.value = value as DoorFraming; second.value = false }
            // The second holder gets the inverse of the value.
            5 -> { first.value = false; second.value = !(value as Boolean) }
            6 -> { first.value = value as String; second.value = false }
            // The element type is not checked, only that the value is a List.
            8, 9 -> { first.value = value as List<*>; second.value = false }
            else -> { // kinds 4, 7 and above: only while the first holder is false
                val change = value as V0.L_2
                // The first holder must hold a Boolean here or the cast throws.
                if (!(first.value as Boolean)) second.value = change.d()
            }
        }
    }
}
