/*
 * Moves a stored date one month back (kind 0) or forward (any other kind) and writes it into the
 * state as an ISO yyyy-MM-dd string.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class MonthStepAction(private val date: LocalDate, private val state: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.value = date.minusMonths(1).toString()
            else -> state.value = date.plusMonths(1).toString()
        }
    }
}
