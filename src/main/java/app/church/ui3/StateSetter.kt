/*
 * Routes a single untyped value into one Compose state holder, and the integer kind fixed at
 * construction chooses the cast and the write rule. Callers must pair each kind with a state of
 * the matching type and pass a value of that type, because a mismatch fails with
 * ClassCastException when invoked. Most kinds store the value as it is, while some toggle it,
 * rebuild it or check it first.
 */
package app.church.ui3

import I0.y_2
import R2.h_2
import androidx.compose.runtime.MutableState
import com.bribero.church.data.GroupEvent
import com.bribero.church.data.GroupPoll
import com.bribero.church.data.GroupPrayer
import ui.unit.l_2
import app.ui.compose.b_2
import app.ui.compose.f_2
import app.feed.avatarSize
import R2.a
import V.a
import V.h
import Z.h

class StateSetter(
    private val kind: Int,
    private val state: MutableState<*>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> (state as MutableState<String>).value = value as String
            1 -> (state as MutableState<String>).value = value as String
            2 -> (state as MutableState<Boolean>).value = value as Boolean
            3 -> (state as MutableState<String>).value = value as String
            4 -> (state as MutableState<String>).value = value as String
            5 -> (state as MutableState<String>).value = value as String
            6 -> (state as MutableState<Boolean>).value = value as Boolean
            7 -> (state as MutableState<Boolean>).value = value as Boolean
            // Kinds 8, 9 and 11 to 13 cast to non-null types, so a null value throws even though
            // the state allows null; kind 10 accepts null.
            8 -> (state as MutableState<Tag?>).value = value as Tag
            9 -> (state as MutableState<Link?>).value = value as Link
            10 -> (state as MutableState<List<*>?>).value = value as List<*>?
            11 -> (state as MutableState<GroupPoll?>).value = value as GroupPoll
            12 -> (state as MutableState<GroupEvent?>).value = value as GroupEvent
            13 -> (state as MutableState<GroupPrayer?>).value = value as GroupPrayer
            14 -> (state as MutableState<String>).value = value as String
            15 -> (state as MutableState<String>).value = value as String
            16 -> (state as MutableState<String>).value = value as String
            17 -> (state as MutableState<String>).value = value as String
            18 -> (state as MutableState<String>).value = value as String
            19 -> (state as MutableState<Boolean>).value = value as Boolean
            // Selecting the already selected day clears the selection.
            20 -> (state as MutableState<String?>).value =
                if ((state as MutableState<String?>).value == value) null
                else value as String
            21 -> (state as MutableState<List<*>>).value = value as List<*>
            // Stores a fresh l_2 built from the incoming value's a field rather than the incoming
            // instance itself.
            22 -> (state as MutableState<l_2>).value = l_2((value as l_2).a)
            23 -> (state as MutableState<String?>).value = value as String
            24 -> (state as MutableState<Int>).value = value as Int
            25 -> (state as MutableState<String>).value = value as String
            26 -> (state as MutableState<String>).value = value as String
            27 -> {
                val position = (value as y_2).S(0L)
                avatarSize
                (state as MutableState<b_2>).value = b_2(position)
            }
            28 -> (state as MutableState<String>).value = value as String
            else -> {
                // The Long holds two packed floats: the high 32 bits give w and the low 32 bits
                // give h, each read with Float.fromBits.
                val size = (value as h_2).a.h()
                val w = Float.fromBits((size shr 32).toInt())
                val h = Float.fromBits((size and 0xffffffffL).toInt())
                // The state is written only when both parts are positive, so a zero, negative or
                // NaN part leaves the previous value in place.
                if (w > 0 && h > 0) {
                    (state as MutableState<f_2>).value = f_2(size)
                }
            }
        }
    }
}
