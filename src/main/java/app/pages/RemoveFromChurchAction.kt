/*
 * Removes a user from the church. On success it leaves the screen; on failure it shows a localized
 * error.
 */
package app.pages

import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.removeFromChurch
import androidx.compose.runtime.MutableState

internal suspend fun removeFromChurchAction(
    church: ChurchRepository,
    page: AdminUser,
    navigator: RouteStack,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    val id = page.id
    // Both outcomes clear loading. Only success pops the navigator.
    removeFromChurch(church, id)
        .onSuccess {
            loading.value = false
            navigator.pop()
        }.onFailure {
            loading.value = false
            errorMessage.value = localizedErrorMessage(it)
        }
}
