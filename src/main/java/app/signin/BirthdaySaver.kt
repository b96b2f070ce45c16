/*
 * Writes the chosen birthday to the repository, either as a zero-padded month-day string or as an
 * empty string when noYear is set. On success it navigates back and calls onSaved. On failure it
 * sets the failed flag. In both cases it clears saving afterwards.
 */
package app.signin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.setMyBirthday

class BirthdaySaver(
    private val repository: ChurchRepository,
    private val noYear: Boolean,
    private val monthState: MutableIntState,
    private val dayState: MutableIntState,
    private val navigator: ApprovalListener,
    private val onSaved: () -> Unit,
    private val failed: MutableState<Boolean>,
    private val saving: MutableState<Boolean>,
) {
    suspend fun save() {
        val value = if (noYear) {
            ""
        } else {
            // Locale.ROOT keeps the digits ASCII whatever the device locale is. Month 3 and day 7
            // become "0307".
            String.format(java.util.Locale.ROOT, "%02d%02d", monthState.intValue, dayState.intValue)
        }
        val result = repository.setMyBirthday(value)
        if (result.isSuccess) {
            navigator.back()
            onSaved()
        }
        if (result.isFailure) {
            failed.value = true
        }
        saving.value = false
    }
}
