/*
 * Fills the admin user list through the offline page cache, then clears the loading flag, sets or
 * clears the error text, and last asks separately for people roles.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminApi
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.PeopleRoles
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun ChurchRepository.loadAdminUsers(
    usersState: MutableState<List<AdminUser>>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    rolesState: MutableState<PeopleRoles?>,
) {
    // When users are already on screen, forceNetwork is true; apply both stores the list and hides
    // the spinner.
    val usedCachedUsers = OfflinePageCache.refresh(
        key = "admin-users",
        serializer = ListSerializer(AdminUser.serializer()),
        forceNetwork = usersState.value.isNotEmpty(),
        apply = { usersState.value = it; loadingState.value = false },
        fetch = { churchPeopleLoader(this) },
    )
    loadingState.value = false
    // The error shows only when refresh returned false and the list is still empty, so a failed
    // refresh over an existing list keeps the old list without a message.
    errorState.value = if (!usedCachedUsers && usersState.value.isEmpty()) Localizer.localized(
        "Не удалось загрузить список.",
        "Couldn't load the list.",
    ) else null
    AdminApi.peopleRoles(this).onSuccess { rolesState.value = it }
}
