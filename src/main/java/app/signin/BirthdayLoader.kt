/*
 * Reads the stored birthday and, if it is a four-character string whose first two digits are a
 * month from 1 to 12, copies month and day into the shared states and sets loaded. Any other
 * outcome leaves the states unchanged.
 */
package app.signin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.myBirthday

class BirthdayLoader(
    private val repository: ChurchRepository,
    private val monthState: MutableIntState,
    private val dayState: MutableIntState,
    private val loaded: MutableState<Boolean>,
) {
    suspend fun load() {
        // A failed read and a string of any other length both become null, so nothing is applied.
        // For example, "0715" gives month 7 and day 15.
        val stored = repository.myBirthday().getOrNull()?.takeIf { it.length == 4 }
        val month = stored?.let { it.take(2).toIntOrNull() }
        val day = stored?.takeLast(2)?.toIntOrNull()
        if (month != null && day != null && month in 1..12) {
            monthState.intValue = month
            dayState.intValue = day
            loaded.value = true
        }
    }
}
