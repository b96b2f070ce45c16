/*
 * Produces a default value for an integer kind on each call. Most kinds return new Compose state
 * seeded with empty text, false, zero, a feed filter, a list style or a date. Four kinds return
 * list serializers for youth content, and a few return null, a shared default or nothing.
 */
package app.youth

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.common.Defaults
import app.screens.FeedFilter
import app.screens.ListStyle
import com.bribero.church.data.UpdateChecker
import com.bribero.church.data.YouthEvent
import com.bribero.church.data.YouthPoll
import com.bribero.church.data.YouthPost
import com.bribero.church.data.YouthPrayer
import kotlinx.serialization.builtins.ListSerializer
import java.time.DayOfWeek
import java.time.LocalDate

// Initial values and other default providers, selected by kind
class DefaultValueProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return mutableStateOf("instruments")
            1 -> {
                val date = LocalDate.now()
                // Upcoming Sunday, today if it is Sunday
                val s = date.plusDays(((DayOfWeek.SUNDAY.value - date.dayOfWeek.value + 7) % 7).toLong()).toString()
                return mutableStateOf(s)
            }
            2 -> return ListSerializer(YouthPost.serializer())
            3 -> return ListSerializer(YouthEvent.serializer())
            4 -> return ListSerializer(YouthPoll.serializer())
            5 -> return ListSerializer(YouthPrayer.serializer())
            6 -> {}
            7 -> UpdateChecker.snooze()
            8 -> return Defaults.value
            9 -> return null
            10 -> return null
            11 -> return i0.e_2(LinkedHashMap())
            12 -> return null
            // Kind 13 never returns a value and reports the missing lifecycle owner composition
            // local instead.
            13 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            14 -> return mutableStateOf("")
            15 -> return mutableStateOf(false)
            16 -> return mutableStateOf(FeedFilter.All)
            17 -> return mutableStateOf("")
            18 -> return mutableStateOf(false)
            19 -> return mutableIntStateOf(0)
            20 -> return mutableStateOf("")
            21 -> return mutableStateOf("")
            22 -> return mutableStateOf<Any?>(null)
            23 -> return mutableStateOf("")
            24 -> return mutableStateOf(ListStyle.Numbers)
            25 -> return mutableStateOf(false)
            26 -> return mutableStateOf(false)
            27 -> return mutableStateOf(false)
            // Kind 28 returns a fresh false flag, and so does any unlisted kind through the else
            // branch, including negative ones.
            28 -> return mutableStateOf(false)
            else -> return mutableStateOf(false)
        }
        // Only kinds 6 and 7 reach this line; kind 7 snoozes the update checker first.
        return Unit
    }
}
