package app.pages

import androidx.compose.runtime.Composable
import com.bribero.church.data.Localizer

/** Manage destination not written yet (job 139). */
@Composable
fun RoleDetailScreen(routeStack: RouteStack, roleId: Int, title: String) {
    ManagePendingScreen(routeStack, Localizer.localized("Роль", "Role"))
}
