/*
 * Fills the group-member route with the shared pending screen, its title localized.
 */
package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (groups). */
@Composable
fun GroupMemberScreen(routeStack: RouteStack, groupId: Int, personId: Int) {
    ManagePendingScreen(routeStack, Localizer.localized("Участник группы", "Group member"))
}
