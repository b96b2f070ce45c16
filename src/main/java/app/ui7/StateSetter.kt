/*
 * Acts as a setter callback that casts or converts each incoming value according to kind before
 * storing it, so a value of the wrong type fails at the cast.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import com.bribero.church.data.SingingPlanEntry
import java.util.Locale

// Writes the received value into [state]; [kind] selects how the value is converted first.
class StateSetter(
    val kind: Int,
    val state: MutableState<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = value as Boolean
            1, 2, 3, 4, 5, 6, 7, 8 -> state.value = value as String
            9 -> state.value = Z5.r_2.v1(
                200,
                value as String
            )

            10 -> {
                val text = value as String
                // Text longer than 2000 characters is dropped whole rather than truncated, so a
                // 2001-character value leaves the state unchanged.
                if (text.length <= 2000) {
                    state.value = text
                }
            }

            11, 12, 13, 14, 15, 16 -> state.value = value as SingingPlanEntry
            17 -> state.value = value as String
            // Locale.ROOT keeps the result independent of the device language, so "abc" always
            // becomes "ABC".
            18 -> state.value = (value as String).uppercase(Locale.ROOT)
            19, 20 -> state.value = value as String
            21 -> state.value = true
            22, 24 -> {
                // Selecting the current value again clears the selection
                val incoming = value as Int
                // With current 3, an incoming 3 gives null and an incoming 5 gives 5; a null
                // current always takes the incoming value.
                val current = state.value as Int?
                state.value = if (current == incoming) null else incoming
            }

            23, 25, 26, 27, 28 -> state.value = value as String
            else -> state.value = value as String
        }
    }
}
