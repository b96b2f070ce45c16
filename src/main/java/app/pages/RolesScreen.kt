/*
 * Lists the church's roles, with each role's member count taken from the shared RoleState. When
 * the screen first composes, RolesPrefetch loads the roles. A row's tap pushes that role's detail
 * route, and the header's add action pushes the new-role route.
 */
package app.pages

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.Localizer
import util.rememberChurchRepository

/** The church's roles with their member counts; a tap opens the role, the add action a new one. */
@Composable
fun RolesScreen(routeStack: RouteStack) {
    val repository = rememberChurchRepository()
    // Keyed on Unit, so the prefetch runs once per entry into the composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { RolesPrefetch(repository).run() }
    // takeIf gives a null icon unless RoleState.canCreate is true, so only users who may create
    // roles get the add action.
    ManageFrame(Localizer.localized("Роли", "Roles"), routeStack, icon = Icons.Rounded.Add.takeIf { RoleState.canCreate.value }, addTitle = Localizer.localized("Новая роль", "New role"), onAdd = { routeStack.smartPush(NewRoleRoute) }) {
        // The error is shown above the list, so roles that are already loaded stay visible under
        // it.
        RoleState.error.value?.let { Text(errorMessage(it), color = MaterialTheme.colorScheme.error) }
        val roles = RoleState.getRoles()
        if (roles.isNotEmpty()) a0_2.n(Localizer.localized("Роли", "Roles")) {
            // The role's name goes into the route too, so the detail screen has a title before its
            // own role lookup succeeds.
            roles.forEach { role ->
                HomePageUi.SettingRow(
                    content = null, title = role.name,
                    subtitle = Localizer.localized("Людей: ${role.memberCount}", "People: ${role.memberCount}"),
                    checked = false, enabled = false, showDivider = false, showBadge = false,
                    onClick = {}, onLongClick = {}, onToggle = { routeStack.smartPush(RoleDetailRoute(role.id, role.name)) },
                )
            }
        }
    }
}
