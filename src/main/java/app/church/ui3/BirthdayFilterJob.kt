/*
 * Fetches a group's birthdays and, on success, publishes a userId-to-birthday map; if a userId
 * repeats, associateBy keeps its last kept entry.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.groupBirthdays

internal suspend fun BirthdayFilterJob(repository: ChurchRepository, group: Group, birthdaysState: MutableState<Map<Int, String>>, loadingState: MutableState<Boolean>) {
    val it = repository.groupBirthdays(group.id)
    if (it.isSuccess) {
        val second = it.getOrThrow()
        // Only birthdays made of exactly four digits are kept
        birthdaysState.value = second
            .filter { entry -> entry.birthday.length == 4 && entry.birthday.all { ch -> ch.isDigit() } }
            .associateBy({ entry -> entry.userId }, { entry -> entry.birthday })
    }
    // Runs on failure too, in which case the previous birthday map is left in place.
    loadingState.value = true
}
